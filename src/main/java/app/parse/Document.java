package app.parse;

public final class Document {
    public enum Mode { NONE, ABSOLUTE, RELATIVE }
}
