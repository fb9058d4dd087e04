// Stands in for an ExoPlayer-internal holder of the analytics collector.
package playback;

public class EngineHandle {
    public analytics.EventCollector collector;
}
