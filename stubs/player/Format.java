// Stands in for ExoPlayer's inlined media Format.
package player;

public class Format {
}
