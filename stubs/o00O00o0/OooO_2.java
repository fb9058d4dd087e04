// Stand-in for ZXing's ErrorCorrectionLevel under its obfuscated name.
package o00O00o0;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

public final class OooO_2 {
    public static final ErrorCorrectionLevel OooOOO = ErrorCorrectionLevel.H;
}
