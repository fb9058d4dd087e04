/*
 * Gives Gson the HashMap type for WallpaperActivity's whole response body.
 */
package com.belvalix.app;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class WallpaperMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
