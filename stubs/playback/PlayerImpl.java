// Stands in for ExoPlayer's inlined ExoPlayerImpl (the event-type constant DispatchListener reads).
package playback;

public final class PlayerImpl {
    public static int eventType;
}
