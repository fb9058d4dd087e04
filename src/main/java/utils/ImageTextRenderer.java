package utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

// Draws a line of text into a copy of the picture, centred at the bottom.
public final class ImageTextRenderer {

    public static Bitmap drawText(Bitmap source, int color, String text, int size) {
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
        new Canvas(bitmap).drawText(text, bitmap.getWidth() / 2f, bitmap.getHeight() - paint.descent() - size / 2f, paint);
        return bitmap;
    }
}
