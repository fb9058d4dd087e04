// Stands in for ExoPlayer's inlined Player interface (the one member BitmapViewRunnable touches).
package playback;

public interface PlayerApi {
    MediaTimeline getCurrentTimeline();
}
