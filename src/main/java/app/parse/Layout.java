package app.parse;

public final class Layout {
    public enum Edge { START, CENTER, END }
}
