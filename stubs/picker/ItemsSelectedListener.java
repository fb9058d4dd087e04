// Stand-in for a renamed QuadFlask-like colour-picker OK listener (not served).
package picker;

import android.content.DialogInterface;

public interface ItemsSelectedListener extends o00000O0.OooO00o_2 {
    void onItemsSelected(DialogInterface dialog, int color, Integer[] colors);

    default void OooO0O0(DialogInterface dialog, int color, Integer[] allColors) {
        onItemsSelected(dialog, color, allColors);
    }
}
