/*
 * Pixel callback that replaces each visited pixel with the plain average of its red, green and
 * blue, keeps its alpha, and writes it to a row-major array.
 */
package app.update;

import android.graphics.Color;

public final class GrayscalePixelWriter implements PixelVisitor.PixelCallback {
    public final int[] pixels;
    public final int width;

    public GrayscalePixelWriter(int width, int[] pixels) {
        this.pixels = pixels;
        this.width = width;
    }

    @Override
    public final void onPixel(int posX, int posY, int alpha, int red, int green, int blue) {
        // Integer division truncates: 10, 20 and 31 sum to 61, giving 20.
        int gray = (red + green + blue) / 3;
        pixels[(posY * width) + posX] = Color.argb(alpha, gray, gray, gray);
    }
}
