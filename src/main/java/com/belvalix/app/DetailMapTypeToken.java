/*
 * Carries the type HashMap<String, Object> so Gson can parse into it.
 */
package com.belvalix.app;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class DetailMapTypeToken extends TypeToken<HashMap<String, Object>> {}
