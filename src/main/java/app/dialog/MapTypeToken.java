package app.dialog;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

// Carries the HashMap<String, Object> type for JSON parsing
public final class MapTypeToken extends TypeToken<HashMap<String,Object>> {
}
