/*
 * Additive blend callback: for each visited pixel it adds the incoming RGB to the pixel at the
 * same position in a bitmap and stores an opaque result in a row-major int array, at index y times
 * width plus x.
 */
package app.update;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class AddBlendPixelFilter implements PixelVisitor.PixelCallback {
    public final Bitmap bitmap;
    public final int[] pixels;
    public final int width;

    public AddBlendPixelFilter(Bitmap bitmap, int[] pixels, int width) {
        this.bitmap = bitmap;
        this.pixels = pixels;
        this.width = width;
    }

    @Override // app.update.PixelVisitor.PixelCallback
    public final void onPixel(int x, int y, int alpha, int srcR, int srcG, int srcB) {
        int pixel = bitmap.getPixel(x, y);
        int dstR = Color.red(pixel);
        int dstG = Color.green(pixel);
        int dstB = Color.blue(pixel);
        // Each sum can reach 510, and the checks below clamp it: source 200 plus bitmap 100 gives
        // 300, stored as 255. The incoming alpha is ignored and output alpha is always 255.
        int addR = srcR + dstR;
        int addG = srcG + dstG;
        int addB = srcB + dstB;
        if (addR > 255) {
            addR = 255;
        }
        if (addG > 255) {
            addG = 255;
        }
        if (addB > 255) {
            addB = 255;
        }
        int dst = (y * width) + x;
        pixels[dst] = Color.argb(255, addR, addG, addB);
    }
}
