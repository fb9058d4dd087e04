package app.dialog;

import java.util.HashMap;

import reflect.TypeTokenBase;

/**
 * Carries the HashMap<String, Object> type for parsing the root response.
 */
public final class RootMapTypeToken extends TypeTokenBase<HashMap<String, Object>> {
}
