/*
 * Gson type token for a HashMap of String keys to Object values.
 */
package app.dialog;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class DevSupportMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
