// Stands in for ExoPlayer's inlined OutputBuffer and its owner callback.
package decoder;

public class DecodedBuffer {
    public interface Releaser {
        void releaseBuffer(DecodedBuffer buffer);
    }
}
