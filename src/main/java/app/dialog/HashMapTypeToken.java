/*
 * Captures HashMap<String, Object> as a Gson type, for parsing JSON objects into maps.
 */
package app.dialog;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class HashMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
