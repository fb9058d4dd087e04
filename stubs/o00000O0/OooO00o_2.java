// Stand-in for a QuadFlask-like colour picker's OK-button listener (obfuscated name; not served).
package o00000O0;

import android.content.DialogInterface;

public interface OooO00o_2 {
    void OooO0O0(DialogInterface dialog, int color, Integer[] allColors);
}
