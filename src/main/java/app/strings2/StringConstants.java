/*
 * Holds three strings, each computed once by StringDecoder.decode when this class first
 * initializes.
 */
package app.strings2;

import strings.StringDecoder;

public final class StringConstants {

    /**
     * Set by a method call, so not inlined at compile time; a decode exception stops class
     * initialization.
     */
    public static final String decodedConstantA =
            StringDecoder.decode("");

    public static final String decodedConstantB =
            StringDecoder.decode("");

    public static final String decodedConstantC =
            StringDecoder.decode("");
}
