/*
 * Tracks one cache load. The constructor copies a CacheRequest and fills config defaults. start
 * derives an integer key from a digest of the root/key/suffix path, registers the entry in the
 * shared CacheManager, numbers it and submits a PrioritizedTask to the worker pool. notifyStatus
 * and cancel hand their listener calls to the main executor; cancel, like EntryRemover on success,
 * clears the callbacks and unregisters the entry. The CacheManager singleton and config defaults
 * are created lazily under class locks.
 */
package app.cache;

import app.callback.LoadListener;
import app.callback.Priority;
import app.callback.ResultListener;
import app.callback.RetryListener;
import app.callback.Task;
import app.callback.TaskState;
import app.error.LoadError;
import app.executor.ExecutorHolder;
import app.store.CacheConfig;
import app.store.CacheManager;
import app.store.PrioritizedTask;
import strings.StringDecoder;
import helper.ContextServiceHelper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CacheEntry {
    public final int capacity;
    public final String key;
    public final String suffix;
    public final Priority mode;
    public final int timeout;

    public TaskState state;
    public int sequence;
    public ResultListener downloader;
    public LoadListener listener;
    public RetryListener handler;
    public Task task;
    public String root;
    public long lastAccess;
    public long total;
    public int hashKey;

    public CacheEntry(CacheRequest r) {
        root = r.root;
        key = r.key;
        suffix = r.suffix;
        mode = r.mode;
        CacheConfig config = CacheConfig.INSTANCE;
        // fall back to the default of 20000 when nothing was configured
        if (config.timeout == 0) {
            // The check is repeated under the CacheConfig class lock so that constructors running
            // at the same time write the default only once; the outer check avoids the lock once a
            // value exists.
            synchronized (CacheConfig.class) {
                if (config.timeout == 0) {
                    config.timeout = 20000;
                }
            }
        }
        timeout = config.timeout;
        capacity = getDefaultCapacity();
        error = null;
    }

    /**
     * Returns the shared capacity. When it is still 0 on first use, it is set to 20000 under the
     * same double-checked locking as the timeout default.
     */
    public static int getDefaultCapacity() {
        CacheConfig config = CacheConfig.INSTANCE;
        if (config.capacity == 0) {
            synchronized (CacheConfig.class) {
                if (config.capacity == 0) {
                    config.capacity = 20000;
                }
            }
        }
        return config.capacity;
    }

    public String error;

    /**
     * Skipped only when IDLE; before start, state is null and so passes. handler is read inside
     * the runnable, so if a cancel or completion cleared it first, nothing is called.
     */
    public final void notifyStatus() {
        if (state != TaskState.IDLE) {
            ExecutorHolder.getInstance().executors.mainExecutor.execute(new Runnable() {
                @Override
                public final void run() {
                    RetryListener h = handler;
                    if (h != null) {
                        h.onRetry();
                    }
                }
            });
        }
    }

    /**
     * State becomes CANCELLED at once. The main executor later calls onError, drops every callback
     * reference and removes the entry under hashKey. Before start, hashKey is still 0, so that
     * removal targets key 0.
     */
    public final void cancel(LoadError cause) {
        if (state != TaskState.IDLE) {
            state = TaskState.CANCELLED;
            ExecutorHolder.getInstance().executors.mainExecutor.execute(new Runnable() {
                @Override
                public final void run() {
                    CacheEntry e = CacheEntry.this;
                    LoadListener l = e.listener;
                    if (l != null) {
                        l.onError();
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
            });
        }
    }

    public final void start(LoadListener l) {
        listener = l;
        // The registry key depends only on root, key and suffix, so two entries for the same path
        // get the same hashKey.
        StringBuilder builder = ContextServiceHelper.newBuilder(root);
        String separator = File.separator;
        String s = builder.append(separator).append(key).append(separator).append(suffix).toString();
        byte[] digest;
        try {
            digest = MessageDigest.getInstance(StringDecoder.decode("")).digest(s.getBytes(StringDecoder.decode("")));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(StringDecoder.decode(""), e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(StringDecoder.decode(""), e);
        }
        // hex form of the path digest, hashed into the registry key
        StringBuilder buf = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            int v = b & 0xFF;
            // A decoded prefix is appended before bytes below 0x10, then the byte's hex digits.
            if (v < 0x10) buf.append(StringDecoder.decode(""));
            buf.append(Integer.toHexString(v));
        }
        hashKey = buf.toString().hashCode();
        if (CacheManager.instance == null) {
            synchronized (CacheManager.class) {
                if (CacheManager.instance == null) {
                    CacheManager.instance = new CacheManager();
                }
            }
        }
        CacheManager mgr = CacheManager.instance;
        // Registration, RUNNING and the sequence number are all set before submission, so the
        // worker task finds them in place.
        mgr.entries.put(hashKey, this);
        state = TaskState.RUNNING;
        // Each start takes the next value of the manager's shared counter.
        sequence = mgr.counter.incrementAndGet();
        ExecutorHolder.getInstance().executors.workers.submit(new PrioritizedTask(this));
    }
}
