// Stands in for ExoPlayer's inlined DefaultAnalyticsCollector and its MediaPeriodQueueTracker.
package analytics;

import collect.FrozenList;
import mediasource.MediaInput;
import playback.MediaTimeline;
import playback.PlayerApi;

public class EventCollector {
    public PlayerApi player;
    public final QueueTracker queueTracker = new QueueTracker();

    public static class QueueTracker {
        public FrozenList queue;
        public MediaInput.PeriodRef firstPeriod;
        public MediaInput.PeriodRef lastPeriod;
        public MediaInput.PeriodRef currentPeriod;
        public final MediaTimeline.Period scratchPeriod = new MediaTimeline.Period();
        public MediaTimeline timeline;

        public static MediaInput.PeriodRef findCurrentPeriod(PlayerApi player, FrozenList queue, MediaInput.PeriodRef first, MediaTimeline.Period period) {
            return first;
        }

        public void update(MediaTimeline timeline) {
            this.timeline = timeline;
        }
    }
}
