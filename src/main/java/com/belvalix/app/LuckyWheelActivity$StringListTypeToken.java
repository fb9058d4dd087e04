/*
 * Empty subclass that fixes the generic type ArrayList<String> so Gson can parse JSON into a list
 * of strings.
 */
package com.belvalix.app;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class LuckyWheelActivity$StringListTypeToken extends TypeToken<ArrayList<String>> {
}
