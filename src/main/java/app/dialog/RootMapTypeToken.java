package app.dialog;

import java.util.HashMap;

import o00.OooO00o_2;

/**
 * Carries the HashMap<String, Object> type for parsing the root response.
 */
public final class RootMapTypeToken extends OooO00o_2<HashMap<String, Object>> {
}
