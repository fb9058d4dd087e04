// Stands in for ExoPlayer's inlined ExoPlayerImpl (the members MultiTaskRunnable touches).
package playback;

import java.util.ArrayList;
import java.util.List;

public class PlayerEngine {
    public PlaybackState state;
    public int pendingAcks;
    public int pendingReason;
    public boolean hasPendingReason;
    public int pendingChangeReason;
    public int maskingIndex;
    public long maskingPositionMs;
    public final List<Holder> holders = new ArrayList<>();
    public final MediaTimeline.Period scratchPeriod = new MediaTimeline.Period();

    public void updateState(PlaybackState newState, int changeReason, int timelineReason, boolean seek, boolean discontinuity, int discontinuityReason, long positionMs, int mediaItemIndex) {
        state = newState;
    }

    public static class Holder {
        public MediaTimeline timeline;
    }
}
