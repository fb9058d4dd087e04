// Stands in for ExoPlayer's inlined VideoFrameReleaseHelper (the vsync fields and display listener).
package video;

import android.view.Display;

public class FrameReleaseHelper {
    public static int FRAME_THRESHOLD;
    public long vsyncDurationNs;
    public long vsyncOffsetNs;

    public static final class DisplayHelper {
        public interface Listener {
            void updateFrameInterval(Display display);
        }
    }
}
