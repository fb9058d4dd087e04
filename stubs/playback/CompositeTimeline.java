// Stands in for ExoPlayer's inlined PlaylistTimeline (its child timelines).
package playback;

public abstract class CompositeTimeline extends MediaTimeline {
    public MediaTimeline[] timelines;
}
