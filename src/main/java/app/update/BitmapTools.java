package app.update;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import codec.StringCodec;

public final class BitmapTools {

    public static int averageColor(int[] pixels) {
        int red = 0;
        int green = 0;
        int blue = 0;
        for (int pixel : pixels) {
            red += (16711680 & pixel) >> 16;
            green += (65280 & pixel) >> 8;
            blue += pixel & 255;
        }

        float length = pixels.length;
        return Color.argb(255, Math.round(((float) red) / length), Math.round(((float) green) / length), Math.round(((float) blue) / length));
    }


    public static int[] readBlock(Bitmap bitmap, int left, int top, int blockWidth, int blockHeight) {
        int[] pixels = new int[(blockWidth * blockHeight)];
        int index = 0;
        for (int y = top; y < blockHeight + top && y < bitmap.getHeight(); y++) {
            for (int x = left; x < blockWidth + left && x < bitmap.getWidth(); x++) {
                pixels[index] = bitmap.getPixel(x, y);
                index++;
            }
        }
        return pixels;
    }


    public static Bitmap drawAsciiMosaic(Bitmap bitmap, int backgroundColor, String chars, int cellSize) {
        if (bitmap == null) {
            throw new IllegalArgumentException(StringCodec.decode(""));
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth() % cellSize == 0 ? bitmap.getWidth() : (bitmap.getWidth() / cellSize) * cellSize, bitmap.getHeight() % cellSize == 0 ? bitmap.getHeight() : (bitmap.getHeight() / cellSize) * cellSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(backgroundColor);

        int read = 0;
        for (int y = 0; y < height; y += cellSize) {
            for (int x = 0; x < width; x += cellSize) {
                int[] block = readBlock(bitmap, x, y, cellSize, cellSize);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(averageColor(block));
                paint.setTextSize((float) cellSize);
                float ascent = ((float) cellSize) + paint.getFontMetrics().ascent;
                if (y != 0) {
                    ascent *= 2.0f;
                }
                int next = read + 1;
                canvas.drawText(String.valueOf(chars.charAt(read)), (float) x, ((float) y) - ascent, paint);
                if (next == chars.length()) {
                    read = 0;
                } else {
                    read = next;
                }
            }
        }
        return result;
    }
}
