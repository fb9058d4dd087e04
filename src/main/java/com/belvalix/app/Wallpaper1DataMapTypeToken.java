/*
 * Gives Gson the HashMap type for the first response's nested object.
 */
package com.belvalix.app;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class Wallpaper1DataMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
