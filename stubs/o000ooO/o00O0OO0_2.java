// Stands in for the obfuscated Gson converter: JsonConverter under its obfuscated method names.
package o000ooO;

import java.lang.reflect.Type;

import json.JsonConverter;

public class o00O0OO0_2 extends JsonConverter {
    public <T> T OooO0O0(String json, Type type) {
        return fromJson(json, type);
    }

    public String OooO0o(Object o) {
        return toJson(o);
    }
}
