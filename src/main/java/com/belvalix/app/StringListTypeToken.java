/*
 * Captures ArrayList<String> so Gson can parse a JSON string array.
 */
package com.belvalix.app;

import java.util.ArrayList;

public final class StringListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<String>> {
}
