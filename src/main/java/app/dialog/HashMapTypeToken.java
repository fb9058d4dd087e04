package app.dialog;

import java.util.HashMap;

import reflect.TypeTokenBase;

/**
 * Subclassing keeps HashMap<String, Object> in the generic superclass, where reflection can read
 * it despite erasure.
 */
public final class HashMapTypeToken extends TypeTokenBase<HashMap<String, Object>> {
}
