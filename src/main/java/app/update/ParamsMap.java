/*
 * Gson TypeToken subclass that keeps HashMap<String, Object> as a full runtime type for
 * deserialization.
 */
package app.update;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class ParamsMap extends TypeToken<HashMap<String, Object>> {}
