// Stands in for PRDownloader's ComponentHolder: the read (timeout) and connect (capacity) timeouts of downloads.
package app.store;

public final class CacheConfig {
    public static final CacheConfig INSTANCE = new CacheConfig();

    public int timeout;
    public int capacity;
}
