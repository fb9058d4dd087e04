// Stands in for ExoPlayer's inlined TrackGroup.
package media;

public class FormatGroup {
    public static final Object CREATOR = new Object();
    public final format.TrackFormat[] formats;

    public FormatGroup(format.TrackFormat... formats) {
        this.formats = formats;
    }
}
