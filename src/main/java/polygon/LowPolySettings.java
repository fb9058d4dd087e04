package polygon;

// The number of points the low-poly renderer places (set by the screen's slider).
public final class LowPolySettings {
    public static int pointCount;
}
