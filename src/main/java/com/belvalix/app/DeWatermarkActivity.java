package com.belvalix.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.OooO0O0_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import callback.ResponseCallback;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.update.DialogUtils;
import app.upload.UploadTask;
import dialog.DialogBuilder;
import http.HttpRequest;
import com.google.gson.Gson;
import statusbar.StatusBarConfig;
import targets.FragmentHolder;

/**
 * Watermark-free video: the link in a shared text is resolved by a service whose address the code does not hold (a
 * placeholder host stands for it) into the video and its cover, which are shown and can be saved; the video address can be copied.
 */
public class DeWatermarkActivity extends AppCompatActivity {
    private static final Pattern LINK = Pattern.compile("https?://\\S+");

    ViewGroup root;
    Toolbar toolbar;
    TextInputLayout textInputLayout;
    TextInputEditText textInputEditText;
    ExtendedFloatingActionButton fab;
    MaterialCardView card;
    VideoView video;
    ImageView imageView;
    MaterialButton button1;
    MaterialButton button2;
    MaterialButton button3;
    Map<String, Object> data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dewatermark);
        root = findViewById(R.id.root);
        toolbar = findViewById(R.id.toolbar);
        textInputLayout = findViewById(R.id.textInputLayout);
        textInputEditText = findViewById(R.id.textInputEditText);
        fab = findViewById(R.id.fab);
        card = findViewById(R.id.card);
        video = findViewById(R.id.video);
        imageView = findViewById(R.id.imageView);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        StatusBarConfig.with(this).transparent().statusBarColor(R.color.bar_background).navigationBarColor(R.color.bar_navigation).fitSystemWindows().apply();
        Screens.toolbar(this, toolbar, getString(R.string.No_watermark_video), new ActivityClickListener3(4, this));
        textInputEditText.addTextChangedListener(new ErrorResetWatcher(textInputLayout));
        fab.setOnClickListener(new AppCompatActivityClickListener(this, 5));
        button1.setOnClickListener(new DeWatermarkClickListener(this, 0));
        button2.setOnClickListener(new DeWatermarkClickListener(this, 1));
        button3.setOnClickListener(new ActivityClickListener4(4, this));
    }

    static void onViewClick(DeWatermarkActivity activity, View view) {
        activity.onBackPressed();
    }

    static void onButtonClick(DeWatermarkActivity activity, View view) {
        Matcher matcher = LINK.matcher(String.valueOf(activity.textInputEditText.getText()));
        if (!matcher.find()) {
            activity.textInputLayout.setError(activity.getString(R.string.enter_share_link));
            activity.textInputLayout.setErrorEnabled(true);
            return;
        }
        DialogUtils.showLoadingDialog(activity);
        UploadTask task = UploadTask.create(activity, "https://dewatermark.example/parse?url=" + Uri.encode(matcher.group()));
        task.listener = new ResponseCallback() {
            @Override
            public void onResponse(String body, Exception error) {
                DialogUtils.loadingDialog.dismiss();
                try {
                    activity.data = (Map<String, Object>) new Gson().<Map<String, Object>>fromJson(body, new HashMapTypeToken().getType()).get("data");
                    OooO0O0_2.beginDelayedTransition(activity.root);
                    activity.card.setVisibility(View.VISIBLE);
                    activity.video.setVideoURI(Uri.parse(HttpRequest.route(String.valueOf(activity.data.get("video_url")))));
                    activity.video.start();
                    Glide.with(activity).load(HttpRequest.route(String.valueOf(activity.data.get("cover_url")))).into(activity.imageView);
                } catch (Exception e) {
                    activity.card.setVisibility(View.GONE);
                    Screens.requestFailed(activity);
                }
            }
        };
        task.setModeAppend();
    }

    static void onViewClicked(DeWatermarkActivity activity, View view) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("video", String.valueOf(activity.data.get("video_url"))));
        DialogBuilder banner = OooO0O0_2.createBanner(activity, R.string.copied, R.string.link_copied);
        banner.setColor(activity.getResources().getColor(R.color.alert_success));
        banner.show();
    }

    // The video goes to the downloader, the cover is saved as a picture
    static void onPrimaryClick(DeWatermarkActivity activity, View view) {
        DialogUtils.showInputDialog(activity, activity.getString(R.string.download_title), activity.getString(R.string.download_message),
                String.valueOf(activity.data.get("video_url")), "/Belvalix/Videos/", "Video-" + System.currentTimeMillis() + ".mp4");
    }

    static void onSecondaryClick(DeWatermarkActivity activity, View view) {
        DialogUtils.showLoadingDialog(activity);
        Glide.with(activity).asBitmap().load(HttpRequest.route(String.valueOf(activity.data.get("cover_url")))).into(activity.new CoverSaveHandler(view));
    }

    public class CoverSaveHandler extends FragmentHolder<Bitmap> {
        final DeWatermarkActivity host = DeWatermarkActivity.this;
        final View view;

        CoverSaveHandler(View view) {
            this.view = view;
        }

        @Override
        public void onReady(Object resource) {
            new Thread(new ScanTaskRunnable(this, view, resource, 0)).start();
        }
    }
}
