package app.update;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class BitmapArgbWriter implements PixelVisitor.PixelCallback {
    public final Bitmap source;
    public final int[] target;
    public final int width;

    public BitmapArgbWriter(Bitmap source, int[] target, int width) {
        this.source = source;
        this.target = target;
        this.width = width;
    }

    @Override // app.update.PixelVisitor.PixelCallback
    public final void onPixel(int x, int y, int paletteA, int paletteR, int paletteG, int paletteB) {
        int alpha = Color.alpha(this.source.getPixel(x, y));
        this.target[(this.width * y) + x] = Color.argb(alpha, paletteR, paletteG, paletteB);
    }
}
