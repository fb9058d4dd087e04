// Stands in for ExoPlayer's inlined track Format (as CallbackAdapter and NetworkTask name it).
package format;

public class TrackFormat {
}
