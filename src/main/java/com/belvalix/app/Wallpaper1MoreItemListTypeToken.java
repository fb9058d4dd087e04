/*
 * Gives Gson the list-of-maps type for a load-more response's items before they are appended.
 */
package com.belvalix.app;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class Wallpaper1MoreItemListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
