// Stand-in for Blurry's BlurFactor under its renamed name (jp.wasabeef:blurry is served; the callers use its internals).
package blur;

public final class BlurOptions {
    public int radius = 25;
}
