// Stands in for ExoPlayer's ProgressiveMediaPeriod (renamed, not served): only merged-lambda branches that this app never reaches touch it.
package mediasource;

public class ProgressivePeriod implements LoadingPeriod {
    public boolean released;
    public LoadingPeriod.Callback callback;
}
