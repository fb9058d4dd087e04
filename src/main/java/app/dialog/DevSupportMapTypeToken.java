package app.dialog;

import java.util.HashMap;

import o00.OooO00o_2;

/**
 * Carries the same map type for the nested "支持开发" object.
 */
public final class DevSupportMapTypeToken extends OooO00o_2<HashMap<String, Object>> {
}
