// Stands in for ExoPlayer's inlined MediaSource (its period id as BitmapViewRunnable names it).
package mediasource;

public final class MediaInput {
    public static class PeriodRef extends PeriodId {
    }
}
