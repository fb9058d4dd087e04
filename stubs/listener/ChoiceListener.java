// Stand-in for a renamed QuadFlask-like colour-picker OK listener (not served).
package listener;

import android.content.DialogInterface;

public interface ChoiceListener extends o00000O0.OooO00o_2 {
    void onChoice(DialogInterface dialog, int color, Integer[] colors);

    default void OooO0O0(DialogInterface dialog, int color, Integer[] allColors) {
        onChoice(dialog, color, allColors);
    }
}
