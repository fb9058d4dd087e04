package app.parse;

public final class SaxHandler {
    public enum AttributeName {
        id, x, y, width, height, UNSUPPORTED;

        public static AttributeName fromName(String name) {
            for (AttributeName a : values()) {
                if (a != UNSUPPORTED && a.name().equals(name)) {
                    return a;
                }
            }
            return UNSUPPORTED;
        }
    }
}
