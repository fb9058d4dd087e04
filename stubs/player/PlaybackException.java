// Stands in for ExoPlayer's inlined ExoPlaybackException.
package player;

public class PlaybackException extends Exception {
}
