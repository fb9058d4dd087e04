// Stand-in for a QuadFlask-like colour picker's lightness slider (obfuscated name; not served).
package o00000OO;

import android.content.Context;
import android.graphics.Color;

public class OooO0OO_2 extends OooO00o_2 {
    public OooO0OO_2(Context context) {
        super(context);
    }

    @Override
    protected float valueOf(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }

    @Override
    protected int[] gradient() {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = 1f;
        return new int[]{Color.BLACK, Color.HSVToColor(hsv)};
    }

    @Override
    protected void apply(float value) {
        colorView.setLightness(value);
    }
}
