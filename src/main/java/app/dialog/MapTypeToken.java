package app.dialog;

import java.util.HashMap;

import o00.OooO00o_2;

// Carries the HashMap<String, Object> type for JSON parsing
public final class MapTypeToken extends OooO00o_2<HashMap<String,Object>> {
}
