/*
 * Loading StringTable runs a long series of StringDecoder.decode calls once, and the nested Names
 * class holds a two-element array filled from decode results. Names is initialized on its own, on
 * first use, and not as part of loading the outer class.
 */
package app.strings;

import strings.StringDecoder;

public final class StringTable {

    // Runs the decoder when the class loads; the results are not kept.
    static {
        // The calls run once, top to bottom. If any call throws, StringTable fails to initialize,
        // and later uses of the class fail as well.
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");

        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public final static class Names {
        /**
         * The final modifier fixes only the array reference, so any caller can still replace its
         * two elements.
         */
        public static final String[] values = {
        StringDecoder.decode(""),
        StringDecoder.decode(""),
    };

        static {
            // Java runs static initializers in source order, so values is filled before these
            // calls run.
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
    }

}
