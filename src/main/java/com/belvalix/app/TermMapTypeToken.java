/*
 * Gson type token for one string-keyed HashMap, used to decode each result's term object.
 */
package com.belvalix.app;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class TermMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
