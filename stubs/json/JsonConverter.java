// Stands in for the app's renamed Gson converter (json.JsonConverter; JsonMapper, JsonParser, JsonSerializer and the
// obfuscated o000ooO.o00O0OO0_2 / o00oOoo.o0O0O00_2 are the same class under other names): hands the work to Gson.
package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonConverter {
    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public <T> T parse(String json, Type type) {
        return fromJson(json, type);
    }

    public String toJson(Object o) {
        return gson.toJson(o);
    }
}
