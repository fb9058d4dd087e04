// Stands in for jsoup's Validate under its renamed name.
package check;

public final class Validate {
    public static void notEmpty(String s) {
        org.jsoup.helper.Validate.notEmpty(s);
    }
}
