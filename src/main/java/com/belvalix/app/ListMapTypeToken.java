/*
 * Carries the type ArrayList<HashMap<String, Object>> for Gson array parsing.
 */
package com.belvalix.app;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListMapTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {}
