// Stand-in for a QuadFlask-like colour picker's shared paint (not served).
package app.paint;

import android.graphics.Paint;

public final class PaintProvider {
    private static final PaintProvider INSTANCE = new PaintProvider();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public static PaintProvider getInstance() {
        return INSTANCE;
    }
}
