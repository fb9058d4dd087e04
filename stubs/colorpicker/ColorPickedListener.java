// Stand-in for a renamed QuadFlask-like colour-picker OK listener (not served).
package colorpicker;

import android.content.DialogInterface;

public interface ColorPickedListener extends o00000O0.OooO00o_2 {
    void onColorPicked(DialogInterface dialog, int color, Integer[] colors);

    default void OooO0O0(DialogInterface dialog, int color, Integer[] allColors) {
        onColorPicked(dialog, color, allColors);
    }
}
