// Stand-in for a QuadFlask-like colour picker's wheel-renderer factory (obfuscated name; not served): the wheel
// renderers are the app's own app.draw classes.
package o00000O0;

import app.draw.CircleRenderer;
import app.draw.RenderBase;
import app.draw.RingRenderer;
import o00000.OooO0O0_2.OooO0O0_3;

public final class OooO0O0_2 {
    public static RenderBase OooO00o(OooO0O0_3 wheelType) {
        return wheelType == OooO0O0_3.CIRCLE ? new CircleRenderer() : new RingRenderer();
    }
}
