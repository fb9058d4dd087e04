// Stands in for PRDownloader's Priority: the order of a download in the queue (PriorityFuture compares ordinals).
package app.callback;

public enum Priority {
    NORMAL
}
