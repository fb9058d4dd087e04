// Stand-in for ZXing's BarcodeFormat under its obfuscated name.
package o0O0ooO;

import com.google.zxing.BarcodeFormat;

public final class OooO00o_2 {
    public static final BarcodeFormat OooOo0O = BarcodeFormat.QR_CODE;
}
