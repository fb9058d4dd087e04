package com.belvalix.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.CacheEntry;
import app.cache.CacheRequest;
import app.callback.LoadListener;
import app.executor.ExecutorHolder;
import app.store.PrioritizedTask;
import app.update.DownloadProgressUpdater;
import app.update.InstallCallback;

@RunWith(RobolectricTestRunner.class)
public class DownloaderScreenTest {
    private static final String URL = "https://updates.example/download/app-1.3.8.apk";
    @Rule
    public final ServerRule server = new ServerRule();
    private Context context;
    private File dir;
    private boolean failed;
    private final LoadListener listener = new LoadListener() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError() {
            failed = true;
        }
    };

    @Before
    public void setUp() throws Exception {
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        dir = new File(context.getCacheDir(), "update");
    }

    // CacheEntry.start stops at its hidden digest name, so the entry is queued the way start ends.
    private static void download(CacheEntry entry, LoadListener listener, BooleanSupplier finished) throws Exception {
        entry.listener = listener;
        ExecutorHolder.getInstance().executors.workers.submit(new PrioritizedTask(entry));
        for (int i = 0; i < 500 && !finished.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(finished.getAsBoolean());
    }

    @Test
    public void updatePackageIsDownloadedToItsFile() throws Exception {
        MaterialButton button = new MaterialButton(context);
        ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        CacheEntry entry = new CacheEntry(new CacheRequest(URL, dir.getPath(), "app.apk"));
        entry.downloader = new DownloadProgressUpdater(button, bar);
        download(entry, new InstallCallback(button, bar, context), () -> bar.getVisibility() == View.GONE);
        assertEquals(100, bar.getProgress());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/updates.example/download/app-1.3.8.apk")),
                Files.readAllBytes(new File(dir, "app.apk").toPath()));
    }

    @Test
    public void serverDownReachesTheErrorListener() throws Exception {
        server.stop();
        download(new CacheEntry(new CacheRequest(URL, dir.getPath(), "app.apk")), listener, () -> failed);
    }

    @Test
    public void startStopsAtTheHiddenDigestName() {
        CacheEntry entry = new CacheEntry(new CacheRequest(URL, dir.getPath(), "app.apk"));
        assertThrows(RuntimeException.class, () -> entry.start(listener));
    }
}
