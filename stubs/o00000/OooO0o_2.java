// Stand-in for a QuadFlask-like colour picker's colour-change listener (obfuscated name; not served).
package o00000;

public interface OooO0o_2 {
    void OooO00o(int color);
}
