// Stands in for ExoPlayer's inlined ExoPlayerImplInternal (its playback-info update).
package playback;

public final class EngineInternal {
    public static class StateUpdate {
        public PlaybackState state;
        public int ackCount;
        public boolean hasDiscontinuity;
        public int discontinuityReason;
        public boolean hasChangeReason;
        public int changeReason;
    }
}
