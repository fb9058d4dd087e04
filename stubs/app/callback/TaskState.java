// Stands in for PRDownloader's Status: the state of a download (CacheEntry).
package app.callback;

public enum TaskState {
    IDLE, RUNNING, CANCELLED
}
