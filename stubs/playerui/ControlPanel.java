// Stands in for a renamed ExoPlayer UI control panel (not served): only merged-lambda branches that this app never reaches touch it.
package playerui;

import java.util.HashSet;
import java.util.Set;

public class ControlPanel {
    public static final Set<Integer> ID_SET = new HashSet<>();

    public void updateViews() {
    }

    public interface Listener {
    }
}
