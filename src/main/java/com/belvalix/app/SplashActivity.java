/*
 * Shows a splash screen that either goes straight to MainActivity or shows a remotely configured
 * image with a countdown the user can skip. onCreate binds the views and sets context and activity
 * before calling initData, which needs both. initData shows the launcher icon and requests a JSON
 * config. A request error, a parse failure or an empty or missing image leads to GoMain; otherwise
 * the image is shown and the handler ticks once a second through getCount until zero. Tapping the
 * countdown or destroying the activity clears any pending ticks.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import strings.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import statusbar.StatusBarConfig;

import com.google.gson.Gson;

import app.upload.UploadTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.splash_container)
    FrameLayout splash_container;

    @BindView(R.id.splash_tv_tick)
    TextView splash_tv_tick;

    Activity activity;
    Context context;
    ImageView imageView;

    private int count = 5;
    /**
     * The handler is created as a field while the activity is built on the main thread, so ticks
     * run on the UI thread and can update the text view directly.
     */
    private Handler handler = new Handler() {
        @Override
        public final void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            if (message.what == 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(""));
                sb.append(getCount());
                sb.append(StringDecoder.decode(""));
                splash_tv_tick.setText(sb.toString());
                // Keep ticking only while the countdown has not reached zero
                if (count > 0) {
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    };

    private void initData() {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setImageResource(R.mipmap.ic_launcher);
        splash_container.addView(imageView);


        UploadTask task = UploadTask.create(this, "https://config.example/app/config.json");
        task.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));

        task.listener = new RequestCallback(this) {
            @Override
            public final void onResponse(String str, Exception e) {
                if (e == null) {
                    try {
                        // Gson returns null for an empty body, so map0.get then throws, and a
                        // non-string value fails the casts; both land in the catch and go to
                        // MainActivity.
                        HashMap<String, Object> map0 = (HashMap<String, Object>) new Gson()
                                .fromJson(str, new HashMapTypeToken().getType());
                        String img = (String) map0.get(StringDecoder.decode(""));
                        String url = (String) map0.get(StringDecoder.decode(""));
                        if (img == null || img.equals("")) {
                            GoMain();
                        } else {
                            StatusBarConfig.with(activity).apply();
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            com.bumptech.glide.Glide.with(context).load(img).into(imageView);
                            // Here this is the anonymous callback, not the activity.
                            imageView.setOnClickListener(new OpenUrlClickListener(this, url));
                            StringBuilder sb = new StringBuilder();
                            sb.append(StringDecoder.decode(""));
                            // Shows the full starting count before any tick decrements it, so the
                            // first delayed tick shows 4.
                            sb.append(count);
                            sb.append(StringDecoder.decode(""));
                            splash_tv_tick.setText(sb.toString());
                            splash_tv_tick.setVisibility(View.VISIBLE);
                            // context holds this activity, which implements OnClickListener, so a
                            // tap on the countdown reaches onClick.
                            splash_tv_tick.setOnClickListener((View.OnClickListener) context);
                            handler.sendEmptyMessageDelayed(0, 1000);
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        GoMain();
                    }
                } else {
                    GoMain();
                }
            }
        };
        task.setModeAppend();

    }

    /**
     * Base for the config request callback; it holds the activity that started the request.
     */
    abstract static class RequestCallback extends ResponseCallback {
        final SplashActivity host;

        RequestCallback(SplashActivity activity) {
            host = activity;
        }
    }

    /**
     * Finishing the splash keeps Back from returning to it once MainActivity is open.
     */
    private void GoMain() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }


    /**
     * Decrements before checking, so starting from 5 the five calls return 4, 3, 2, 1, 0 and the
     * fifth opens MainActivity; the handler then stops because count is no longer above zero.
     */
    public int getCount() {
        count--;
        if (count == 0) {
            GoMain();
        }
        return count;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.splash_tv_tick) {
            // Cancels pending ticks first, so a later getCount cannot call GoMain a second time.
            handler.removeCallbacksAndMessages(null);
            GoMain();
        }
    }

    @Override
    public void onDestroy() {
        // Drops queued ticks so none runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        context = this;
        activity = this;

        initData();

    }
}
