// Stands in for ExoPlayer's inlined BinarySearchSeeker (its seek-time converter).
package extractor;

public final class BinarySeeker {
    public interface TimeConverter {
        long adjustSeekPosition(long positionUs);
    }
}
