// Stands in for PRDownloader's OnPauseListener (CacheEntry.task; StatusNotifier calls it on the main thread).
package app.callback;

public interface Task {
    void onStatusChanged();
}
