// Stands in for ExoPlayer's inlined SampleQueue (its upstream format).
package media;

public class SampleBuffer {
    public format.TrackFormat format;

    public format.TrackFormat getFormat() {
        return format;
    }
}
