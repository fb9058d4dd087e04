// Stand-in for a QuadFlask-like colour picker's hex formatter (obfuscated name; not served).
package OooO0o0;

public final class OooOO0_2 {
    public static String OooOOo(int color, boolean showAlpha) {
        return String.format(showAlpha ? "#%08X" : "#%06X", showAlpha ? color : color & 0xFFFFFF);
    }
}
