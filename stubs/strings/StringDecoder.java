/*
 * Stand-in for the app's string de-obfuscator (every StringDecoder alias points here).
 * It decodes nothing: each call returns its argument unchanged (see README, "Known limits").
 */
package strings;

public class StringDecoder {

    public static String decode(String s) {
        return s;
    }

    /** ButterKnife's view description: the same value as decode. */
    public static String tag(String s) {
        return s;
    }

    public static String resolved(String s) {
        return s;
    }

    public static int checkPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
