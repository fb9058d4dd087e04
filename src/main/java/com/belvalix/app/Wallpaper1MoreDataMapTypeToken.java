/*
 * Gives Gson the HashMap type for a load-more response's nested object.
 */
package com.belvalix.app;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class Wallpaper1MoreDataMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
