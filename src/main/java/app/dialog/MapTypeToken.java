package app.dialog;

import java.util.HashMap;

import reflect.TypeTokenBase;

// Carries the HashMap<String, Object> type for JSON parsing
public final class MapTypeToken extends TypeTokenBase<HashMap<String,Object>> {
}
