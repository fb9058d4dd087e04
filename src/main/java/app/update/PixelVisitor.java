package app.update;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class PixelVisitor {

    public interface PixelCallback {
        void onPixel(int x, int y, int alpha, int red, int green, int blue);
    }

    public static void visit(Bitmap bitmap, PixelCallback callback) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int pixel = bitmap.getPixel(x, y);
                callback.onPixel(x, y, Color.alpha(pixel), Color.red(pixel), Color.green(pixel), Color.blue(pixel));
            }
        }
    }
}
