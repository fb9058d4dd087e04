// Stands in for a renamed ExoPlayer task (not served): only merged-lambda branches that this app never reaches touch it.
package media;

public class MediaTask {
    public boolean completed;

    public void handleCompletion() {
    }
}
