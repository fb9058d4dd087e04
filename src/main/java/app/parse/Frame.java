package app.parse;

public final class Frame {
    public float x, y, width, height;
}
