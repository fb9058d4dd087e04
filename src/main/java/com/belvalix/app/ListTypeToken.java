/*
 * Captures the generic type ArrayList<String> so Gson can parse JSON arrays into string lists.
 */
package com.belvalix.app;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class ListTypeToken extends TypeToken<ArrayList<String>> {
}
