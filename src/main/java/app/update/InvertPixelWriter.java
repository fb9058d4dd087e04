/*
 * Pixel callback that inverts each visited pixel's color channels, keeps its alpha, and writes it
 * to a row-major int array.
 */
package app.update;

import android.graphics.Color;

public final class InvertPixelWriter implements PixelVisitor.PixelCallback {
    public final int[] pixels;
    public final int width;

    public InvertPixelWriter(int width, int[] pixels) {
        this.pixels = pixels;
        this.width = width;
    }

    @Override // app.update.PixelVisitor.PixelCallback
    public final void onPixel(int posX, int posY, int alpha, int red, int green, int blue) {
        // Each channel becomes 255 minus itself, so red 10, green 200 and blue 255 become 245, 55
        // and 0.
        pixels[(posY * width) + posX] = Color.argb(alpha, 255 - red, 255 - green, 255 - blue);
    }
}
