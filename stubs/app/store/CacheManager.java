// Stands in for PRDownloader's DownloadRequestQueue: the running downloads by id and their sequence counter.
package app.store;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.cache.CacheEntry;

public final class CacheManager {
    public static CacheManager instance;

    public final Map<Integer, CacheEntry> entries = new ConcurrentHashMap<>();
    public final AtomicInteger counter = new AtomicInteger();
}
