// Stand-in for a renamed QuadFlask-like colour-picker colour-change listener (not served).
package app.picker;

public interface ValueListener extends o00000.OooO0o_2 {
    void onValueChanged(int value);

    default void OooO00o(int color) {
        onValueChanged(color);
    }
}
