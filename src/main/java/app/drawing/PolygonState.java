package app.drawing;

import android.graphics.Paint;
import android.graphics.Path;

// The triangle the low-poly renderer is drawing.
public final class PolygonState {
    public static int[] xs;
    public static int[] ys;
    public static Paint paint;
    public static Path path;
}
