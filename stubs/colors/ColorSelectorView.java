// Stand-in for a renamed colour-picker view type (QuadFlask-like, not served); o00000.OooO0O0_2 is the view.
package colors;

import o00000.OooO0O0_2;

public interface ColorSelectorView {
    void setDensity(int density);

    void setColorEditTextColor(int color);

    interface RendererType {
        OooO0O0_2.OooO0O0_3 STANDARD = OooO0O0_2.OooO0O0_3.FLOWER;
    }
}
