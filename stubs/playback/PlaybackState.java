// Stands in for ExoPlayer's inlined PlaybackInfo.
package playback;

public class PlaybackState {
    public MediaTimeline timeline;
    public mediasource.PeriodId periodId;
    public long contentPositionUs;
    public long startPositionUs;
}
