package app.update;

import android.graphics.Color;

public final class PaletteArgbWriter implements PixelVisitor.PixelCallback {
    public final int[] colors;
    public final int[] target;
    public final int width;

    public PaletteArgbWriter(int[] target, int[] colors, int width) {
        this.target = target;
        this.width = width;
        this.colors = colors;
    }

    @Override // app.update.PixelVisitor.PixelCallback
    public final void onPixel(int x, int y, int alpha, int r, int g, int b) {
        this.target[(this.width * y) + x] = Color.argb(alpha, this.colors[r], this.colors[g], this.colors[b]);
    }
}
