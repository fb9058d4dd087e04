/*
 * Renders text as a QR code bitmap of the requested size in two caller-given colors, optionally
 * with a logo in the center. It returns null for empty text or when ZXing cannot encode the text.
 * The logo is scaled first so its box is known before the pixel loop, which then takes each pixel
 * either from the logo or from the code matrix.
 */
package app.update;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;

import java.util.Hashtable;

import strings.StringDecoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

public final class QrCodeBitmapFactory {

    public static Bitmap createQrCodeBitmap(String str, int width, int height, String bgColor, String fgColor, Bitmap logoBitmap) {
        if (TextUtils.isEmpty(str)) {
            return null;
        } else {
            int logoStartX = width / 2;
            int logoStartY = height / 2;
            Bitmap scaledLogo = null;
            if (logoBitmap != null) {
                Matrix matrix = new Matrix();
                // The logo is scaled to fit a fifth of each side while keeping its aspect ratio.
                // For a 500x500 code and a 200x100 logo the factors are 0.5 and 1.0, and the
                // smaller one, 0.5, gives a 100x50 logo.
                float scaleFactor = Math.min(width * 1.0f / 5.0f / logoBitmap.getWidth(), height * 1.0f / 5.0f / logoBitmap.getHeight());
                matrix.postScale(scaleFactor, scaleFactor);
                scaledLogo = Bitmap.createBitmap(logoBitmap, 0, 0, logoBitmap.getWidth(), logoBitmap.getHeight(), matrix, true);
            }
            // Without a logo these zero sizes make the logo box empty, so the loop never reads the
            // null scaledLogo.
            int scaledLogoWidth = 0;
            int scaledLogoHeight = 0;
            if (scaledLogo != null) {
                scaledLogoWidth = scaledLogo.getWidth();
                scaledLogoHeight = scaledLogo.getHeight();
                // This centers the logo, so the example above places it at 200, 225.
                logoStartX = (width - scaledLogoWidth) / 2;
                logoStartY = (height - scaledLogoHeight) / 2;
            }
            Hashtable hashtable = new Hashtable();
            // The hints set a character set from a decoded string, error-correction level H, and
            // no margin around the code.
            hashtable.put(EncodeHintType.CHARACTER_SET, StringDecoder.decode("NgESSHA="));
            hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hashtable.put(EncodeHintType.MARGIN, 0);
            try {
                BitMatrix bitMatrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, width, height, hashtable);
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int pixelColor;
                        if (x >= logoStartX && x < logoStartX + scaledLogoWidth && y >= logoStartY && y < logoStartY + scaledLogoHeight) {
                            pixelColor = scaledLogo.getPixel(x - logoStartX, y - logoStartY);
                            // A logo pixel of exactly 0, fully transparent, falls back to the code
                            // color at that spot. Any other value, even a partly transparent one,
                            // is drawn as it is.
                            if (pixelColor == 0) {
                                pixelColor = bitMatrix.get(x, y) ? Color.parseColor(bgColor) : Color.parseColor(fgColor);
                            }
                            pixels[(y * width) + x] = pixelColor;
                        } else if (bitMatrix.get(x, y)) {
                            pixels[(y * width) + x] = Color.parseColor(bgColor);
                        } else {
                            pixels[(y * width) + x] = Color.parseColor(fgColor);
                        }
                    }
                }
                Bitmap qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // The stride equals width because the array is row-major with no row padding.
                qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                return qrBitmap;
            } catch (WriterException e) {
                System.out.print(e);
                return null;
            }
        }
    }

}
