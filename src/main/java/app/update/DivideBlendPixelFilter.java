/*
 * Divide-style blend callback: for each visited position it reads the bitmap's pixel and writes an
 * opaque pixel into a row-major array, each channel being 255 divided by the ratio of the incoming
 * channel to the bitmap channel.
 */
package app.update;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class DivideBlendPixelFilter implements PixelVisitor.PixelCallback {
    public final Bitmap bitmap;
    public final int[] pixels;
    public final int width;

    public DivideBlendPixelFilter(Bitmap bitmap, int[] pixels, int width) {
        this.bitmap = bitmap;
        this.pixels = pixels;
        this.width = width;
    }

    @Override
    public final void onPixel(int x, int y, int alpha, int srcR, int srcG, int srcB) {
        int pixel = bitmap.getPixel(x, y);
        int dstR = Color.red(pixel);
        int dstG = Color.green(pixel);
        int dstB = Color.blue(pixel);
        // This equals 255 times the bitmap channel over the incoming one, truncated: incoming 128
        // over bitmap 64 is a ratio of 2, giving 127.
        float div1 = 255.0f / (((float) srcR) / dstR);
        float div2 = 255.0f / (((float) srcG) / dstG);
        float div3 = 255.0f / (((float) srcB) / dstB);
        int dst = (y * width) + x;
        pixels[dst] = Color.argb(255, (int) div1, (int) div2, (int) div3);
    }
}
