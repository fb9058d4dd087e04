// Stands in for ExoPlayer's inlined MediaPeriod and its prepare callback.
package media;

public interface Period {
    interface Callback {
        void onPrepared(Period period);
    }
}
