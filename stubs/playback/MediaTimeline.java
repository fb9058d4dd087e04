// Stands in for ExoPlayer's inlined Timeline.
package playback;

public abstract class MediaTimeline {
    public abstract boolean isEmpty();

    public abstract Period fillPeriod(Object periodUid, Period period);

    public static class Period {
        public long positionInWindowUs;
    }
}
