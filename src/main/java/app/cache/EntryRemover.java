/*
 * Completion step for a CacheEntry: it reports success to the listener, drops the downloader,
 * listener, handler and task references, then removes the entry from the shared CacheManager by
 * hashKey. The manager is created first if absent.
 */
package app.cache;

import app.store.CacheManager;

public final class EntryRemover implements Runnable {
    public final CacheEntry entry;

    public EntryRemover(CacheEntry entry) {
        this.entry = entry;
    }

    @Override
    public final void run() {
        CacheEntry e = entry;
        if (e.listener != null) {
            e.listener.onSuccess();
        }
        e.downloader = null;
        e.listener = null;
        e.handler = null;
        e.task = null;
        if (CacheManager.instance == null) {
            synchronized (CacheManager.class) {
                if (CacheManager.instance == null) {
                    CacheManager.instance = new CacheManager();
                }
            }
        }
        CacheManager.instance.entries.remove(Integer.valueOf(e.hashKey));
    }
}
