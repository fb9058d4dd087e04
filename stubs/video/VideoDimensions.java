// Stands in for ExoPlayer's inlined VideoSize.
package video;

public class VideoDimensions {
}
