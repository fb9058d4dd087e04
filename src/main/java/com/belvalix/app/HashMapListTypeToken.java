/*
 * Gson type token for an ArrayList of HashMaps; it decodes the response's data array into rows.
 */
package com.belvalix.app;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class HashMapListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
