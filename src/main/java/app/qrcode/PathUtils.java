package app.qrcode;

public final class PathUtils {
    public static StringBuilder pathBuilder(String s) {
        return new StringBuilder(s);
    }
}
