// Stands in for OkHttp's Headers.Builder under the app's name. validate rejects a missing name or value.
package http;

import java.util.ArrayList;
import java.util.List;

public final class HttpHeaders {
    public static final class Builder {
        public final List<String> names = new ArrayList<>();
        public final List<String> values = new ArrayList<>();

        public static void validate(String name, String value) {
            if (name == null) {
                throw new NullPointerException("name == null");
            }
            if (value == null) {
                throw new NullPointerException("value for name " + name + " == null");
            }
        }

        public Builder append(String name, String value) {
            names.add(name);
            values.add(value);
            return this;
        }
    }
}
