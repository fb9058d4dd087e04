// Stands in for ExoPlayer's inlined MediaPeriodId.
package mediasource;

public class PeriodId {
    public Object periodUid;
    public int adGroupIndex = -1;

    public boolean isAd() {
        return adGroupIndex != -1;
    }
}
