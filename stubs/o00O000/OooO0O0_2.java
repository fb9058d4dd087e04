// Stand-in for ZXing's BitMatrix under its obfuscated name: wraps the served matrix.
package o00O000;

import com.google.zxing.common.BitMatrix;

public final class OooO0O0_2 {
    private final BitMatrix matrix;

    public OooO0O0_2(BitMatrix matrix) {
        this.matrix = matrix;
    }

    public boolean OooO0O0(int x, int y) {
        return matrix.get(x, y);
    }
}
