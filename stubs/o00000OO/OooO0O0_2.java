// Stand-in for a QuadFlask-like colour picker's alpha slider (obfuscated name; not served).
package o00000OO;

import android.content.Context;
import android.graphics.Color;

public class OooO0O0_2 extends OooO00o_2 {
    public OooO0O0_2(Context context) {
        super(context);
    }

    @Override
    protected float valueOf(int color) {
        return Color.alpha(color) / 255f;
    }

    @Override
    protected int[] gradient() {
        return new int[]{color & 0xFFFFFF, color | 0xFF000000};
    }

    @Override
    protected void apply(float value) {
        colorView.setAlphaValue(value);
    }
}
