/*
 * Forwards a status change to the entry's current task; when task is null, nothing happens.
 */
package app.cache;

public final class StatusNotifier implements Runnable {
    public final CacheEntry entry;

    public StatusNotifier(CacheEntry entry) {
        this.entry = entry;
    }

    @Override
    public final void run() {
        if (entry.task != null) {
            entry.task.onStatusChanged();
        }
    }
}
