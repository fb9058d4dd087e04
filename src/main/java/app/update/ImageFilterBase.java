/*
 * Holds a bitmap and a PixelOp, an interface that declares no methods.
 */
package app.update;

import android.graphics.Bitmap;

public abstract class ImageFilterBase {
    public Bitmap bitmap;
    public PixelOp op;

    public interface PixelOp {
    }
}
