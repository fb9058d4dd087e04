// Stands in for zip4j's Zip4jUtil.isStringNotNullAndNotEmpty under its renamed name.
package check;

public final class TextChecks {
    public static boolean hasText(String s) {
        return s != null && !s.trim().isEmpty();
    }
}
