/*
 * Gives Gson the generic map-of-string-lists type that refreshData parses into.
 */
package com.belvalix.app.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class MapListTypeToken extends TypeToken<HashMap<String, ArrayList<String>>> {
}
