// Stands in for Kotlin's Intrinsics under a renamed name (checks as the compiled Kotlin code makes them).
package checks;

import java.util.Objects;

public final class Checks {
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value);
    }
}
