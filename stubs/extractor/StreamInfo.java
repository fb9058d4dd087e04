// Stands in for ExoPlayer's inlined FlacStreamMetadata (the fields PlayerCallbacks reads).
package extractor;

public class StreamInfo {
    public int sampleRate;
    public long totalSamples;
}
