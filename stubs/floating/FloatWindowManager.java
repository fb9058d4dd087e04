// Stands in for EasyFloat's FloatingWindowManager (renamed; not served): the floating windows by tag.
package floating;

import java.util.concurrent.ConcurrentHashMap;

public final class FloatWindowManager {
    public static final FloatWindowManager INSTANCE = new FloatWindowManager();
    public static final String DEFAULT_TAG = "default";
    public static final ConcurrentHashMap<String, FloatWindowHelper> windowMap = new ConcurrentHashMap<>();

    public static FloatWindowHelper getHelper(String tag) {
        return windowMap.get(tag == null ? DEFAULT_TAG : tag);
    }

    public static void dismiss(String tag) {
        FloatWindowHelper helper = windowMap.remove(tag == null ? DEFAULT_TAG : tag);
        if (helper != null) {
            helper.removeWindow();
        }
    }
}
