// Stands in for a renamed ExoPlayer UI control layout (not served): only merged-lambda branches that this app never reaches touch it.
package playerui;

public class ControlLayout implements ControlPanel.Listener {

    public void refresh() {
    }
}
