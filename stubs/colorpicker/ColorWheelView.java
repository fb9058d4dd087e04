// Stand-in for a renamed colour-picker view type (QuadFlask-like, not served); o00000.OooO0O0_2 is the view.
package colorpicker;

import o00000.OooO0O0_2;

public interface ColorWheelView extends colors.ColorSelectorView {
    interface WheelStyle {
        OooO0O0_2.OooO0O0_3 CIRCLE = OooO0O0_2.OooO0O0_3.CIRCLE;
    }

    interface Renderer extends WheelStyle {
    }
}
