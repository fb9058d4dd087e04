// Stands in for ExoPlayer's MediaPeriod (renamed, not served): only merged-lambda branches that this app never reaches touch it.
package mediasource;

public interface LoadingPeriod {

    interface Callback {
        void onPeriodReady(ProgressivePeriod period);
    }
}
