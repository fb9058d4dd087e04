package app.dialog;

import java.util.HashMap;

import o00.OooO00o_2;

/**
 * Subclassing keeps HashMap<String, Object> in the generic superclass, where reflection can read
 * it despite erasure.
 */
public final class HashMapTypeToken extends OooO00o_2<HashMap<String, Object>> {
}
