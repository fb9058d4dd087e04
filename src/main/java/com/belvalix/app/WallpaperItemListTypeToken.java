/*
 * Gives Gson the list-of-maps type for WallpaperActivity's response items.
 */
package com.belvalix.app;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class WallpaperItemListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
