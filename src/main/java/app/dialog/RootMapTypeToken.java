/*
 * Gson type token capturing HashMap<String, Object> for parsing a root JSON object.
 */
package app.dialog;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class RootMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
