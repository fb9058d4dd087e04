package app.dialog;

import java.util.HashMap;

import reflect.TypeTokenBase;

/**
 * Carries the same map type for the nested "支持开发" object.
 */
public final class DevSupportMapTypeToken extends TypeTokenBase<HashMap<String, Object>> {
}
