// Stands in for PRDownloader's DownloadRunnable and DownloadTask: on a worker thread, downloads a CacheEntry's URL
// (root) into its folder (key) and file name (suffix); start, progress, completion and errors reach its
// listeners on the main thread.
package app.store;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

import app.cache.CacheEntry;
import app.cache.EntryRemover;
import app.callback.Priority;
import app.callback.ResultListener;
import app.callback.TimeSpan;
import app.download.Downloader;
import app.error.LoadError;
import app.executor.ExecutorHolder;
import app.qrcode.PermutationUtil;
import net.HttpRequest;

public final class PrioritizedTask implements Runnable {
    public final Priority priority;
    public final int seq;
    public final CacheEntry entry;

    public PrioritizedTask(CacheEntry entry) {
        this.entry = entry;
        priority = entry.mode;
        seq = entry.sequence;
    }

    @Override
    public void run() {
        Executor main = ExecutorHolder.getInstance().executors.mainExecutor;
        entry.notifyStatus();
        try {
            HttpRequest request = Downloader.DEFAULT.createRequest();
            request.configure(entry);
            request = PermutationUtil.followRedirects(request, entry);
            int code = request.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code);
            }
            entry.total = request.connection.getContentLengthLong();
            File file = new File(entry.key, entry.suffix);
            file.getParentFile().mkdirs();
            try (InputStream in = request.connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    entry.lastAccess += n;
                    ResultListener progress = entry.downloader;
                    TimeSpan span = new TimeSpan(entry.lastAccess, entry.total);
                    if (progress != null) {
                        main.execute(() -> progress.onResult(span));
                    }
                }
            } finally {
                request.connection.disconnect();
            }
            main.execute(new EntryRemover(entry));
        } catch (IOException | IllegalAccessException e) {
            entry.cancel(new LoadError(e));
        }
    }
}
