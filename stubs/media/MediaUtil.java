// Stands in for ExoPlayer's inlined Util (the members PlayerCallbacks and SwitchRunnable touch).
package media;

import android.os.Build;

public final class MediaUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
