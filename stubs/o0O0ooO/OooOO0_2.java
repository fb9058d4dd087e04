// Stand-in for ZXing's EncodeHintType under its obfuscated name: the served hint keys.
package o0O0ooO;

import com.google.zxing.EncodeHintType;

public final class OooOO0_2 {
    public static final EncodeHintType OooOOO0 = EncodeHintType.CHARACTER_SET;
    public static final EncodeHintType OooOO0o = EncodeHintType.ERROR_CORRECTION;
    public static final EncodeHintType OooOOo0 = EncodeHintType.MARGIN;
}
