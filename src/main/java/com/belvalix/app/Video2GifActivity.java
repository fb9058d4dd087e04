package com.belvalix.app;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.OooO0O0_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.squareup.gifencoder.GifEncoder;
import com.squareup.gifencoder.ImageOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import app.update.FileUtils;
import statusbar.StatusBarConfig;
import strings.StringDecoder;

/**
 * Video to GIF: a service turns frames of the chosen video into a GIF in the gallery and reports its progress, which
 * the screen shows.
 */
public class Video2GifActivity extends AppCompatActivity {
    static final int REQ_VIDEO = 101;

    ViewGroup root;
    Toolbar toolbar;
    MaterialButton button1;
    MaterialCardView card;
    TextView textView;
    final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            textView.setText(intent.getStringExtra(StringDecoder.decode("")));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video2gif);
        ButterKnife.bind(this);
        StatusBarConfig.with(this).transparent().statusBarColor(R.color.bar_background).navigationBarColor(R.color.bar_navigation).fitSystemWindows().apply();
        Screens.toolbar(this, toolbar, getString(R.string.video_gif), new MultiClickDispatcher(3, this));
        button1.setOnClickListener(new NavigationClickListener(9, this));
        BroadcastHelper.getInstance(this).registerReceiver(receiver, new IntentFilter(StringDecoder.decode("")));
    }

    @Override
    protected void onDestroy() {
        BroadcastHelper.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    static void onViewClick(Video2GifActivity activity, View view) {
        if (view == activity.button1) {
            activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), REQ_VIDEO);
        } else {
            activity.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_VIDEO && resultCode == Activity.RESULT_OK && data != null) {
            OooO0O0_2.beginDelayedTransition(root);
            card.setVisibility(View.VISIBLE);
            textView.setText(data.getData().toString());
            startService(new Intent(this, GifMakeService.class).setData(data.getData()));
        }
    }

    public static final class BroadcastHelper {
        private static BroadcastHelper instance;
        private final LocalBroadcastManager manager;

        private BroadcastHelper(Context context) {
            manager = LocalBroadcastManager.getInstance(context);
        }

        public static synchronized BroadcastHelper getInstance(Context context) {
            if (instance == null) {
                instance = new BroadcastHelper(context.getApplicationContext());
            }
            return instance;
        }

        public void sendBroadcast(Intent intent) {
            manager.sendBroadcast(intent);
        }

        void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
            manager.registerReceiver(receiver, filter);
        }

        void unregisterReceiver(BroadcastReceiver receiver) {
            manager.unregisterReceiver(receiver);
        }
    }

    // Frames every 100 ms, 320 pixels wide, at most 100 of them
    public static final class GifMaker {
        static final int STEP_MS = 100;
        static final int MAX_FRAMES = 100;
        static final int WIDTH = 320;

        public interface ProgressListener {
            void onProgress(int current, int total);
        }

        static void make(Context context, Uri video, OutputStream out, ProgressListener listener) throws Exception {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, video);
                long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                int total = (int) Math.max(1, Math.min(MAX_FRAMES, duration / STEP_MS));
                GifEncoder encoder = null;
                for (int i = 0; i < total; i++) {
                    Bitmap frame = retriever.getFrameAtTime(i * STEP_MS * 1000L, MediaMetadataRetriever.OPTION_CLOSEST);
                    if (frame != null) {
                        int height = Math.max(1, WIDTH * frame.getHeight() / frame.getWidth());
                        if (encoder == null) {
                            encoder = new GifEncoder(out, WIDTH, height, 0);
                        }
                        int[] pixels = new int[WIDTH * height];
                        Bitmap.createScaledBitmap(frame, WIDTH, height, true).getPixels(pixels, 0, WIDTH, 0, 0, WIDTH, height);
                        encoder.addImage(pixels, WIDTH, new ImageOptions().setDelay(STEP_MS, TimeUnit.MILLISECONDS));
                    }
                    listener.onProgress(i + 1, total);
                }
                encoder.finishEncoding();
            } finally {
                retriever.release();
            }
        }
    }

    public static class GifMakeService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            Uri video = intent.getData();
            new Thread(() -> {
                String folder = FileUtils.getExternalStoragePath() + "/Belvalix/GIF/";
                FileUtils.ensureDirectory(folder);
                String gif = folder + "GIF-" + System.currentTimeMillis() + ".gif";
                String result;
                try (OutputStream out = new FileOutputStream(gif)) {
                    GifMaker.make(this, video, out, new GifProgressReporter(this));
                    MediaScannerConnection.scanFile(this, new String[]{gif}, null, null);
                    result = getString(R.string.saved_to) + gif;
                } catch (Exception e) {
                    new File(gif).delete();
                    result = getString(R.string.gif_failed);
                }
                BroadcastHelper.getInstance(this).sendBroadcast(new Intent(StringDecoder.decode("")).putExtra(StringDecoder.decode(""), result));
                stopSelf(startId);
            }).start();
            return START_NOT_STICKY;
        }
    }
}
