// Stand-in for Kotlin's Intrinsics null checks and String.startsWith as the callers use them.
package checks;

public final class Checks {
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void requireNonNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void requireNonNullResult(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean startsWith(String s, String prefix) {
        return s.startsWith(prefix);
    }
}
