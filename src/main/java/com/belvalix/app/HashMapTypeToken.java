/*
 * Captures HashMap<String, Object> for parsing the abbreviation response with Gson.
 */
package com.belvalix.app;

import java.util.HashMap;

public final class HashMapTypeToken extends com.google.gson.reflect.TypeToken<HashMap<String, Object>> {
}
