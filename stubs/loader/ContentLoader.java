// Stands in for an inlined outside page loader (reached only through a dead branch of UiRunnable).
package loader;

import java.util.HashMap;
import java.util.Map;

public class ContentLoader {
    public static Map<String, String> params = new HashMap<>();

    public void reload() {
    }
}
