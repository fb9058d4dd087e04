/*
 * Holds the final root, key and suffix for a CacheEntry; the constructor always sets mode to
 * Priority.NORMAL.
 */
package app.cache;

import app.callback.Priority;

public final class CacheRequest {
    public final String root;
    public final String key;
    public final String suffix;
    public final Priority mode;

    public CacheRequest(String root, String key, String suffix) {
        this.mode = Priority.NORMAL;
        this.root = root;
        this.key = key;
        this.suffix = suffix;
    }
}
