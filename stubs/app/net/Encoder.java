// Stands in for OkHttp's URL encoder (HttpUrl.canonicalize and its hex digits); translate hands the work to it.
package app.net;

import java.lang.reflect.Method;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;

public final class Encoder {
    public static final char[] instance = "0123456789ABCDEF".toCharArray();

    private static final Method CANONICALIZE;

    static {
        try {
            CANONICALIZE = HttpUrl.class.getDeclaredMethod("canonicalize", String.class, int.class, int.class,
                    String.class, boolean.class, boolean.class, boolean.class, boolean.class, Charset.class);
            CANONICALIZE.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static String translate(String input, int pos, int limit, String encodeSet, boolean alreadyEncoded,
            boolean strict, boolean plusIsSpace, boolean asciiOnly, Charset charset) {
        try {
            return (String) CANONICALIZE.invoke(null, input, pos, limit, encodeSet, alreadyEncoded, strict,
                    plusIsSpace, asciiOnly, charset);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
