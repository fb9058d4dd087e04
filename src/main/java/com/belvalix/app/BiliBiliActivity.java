package com.belvalix.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.OooO0O0_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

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
import validation.TextValidator;

/**
 * Bilibili cover: the BV number in a video link is looked up, its cover picture is shown and can be saved.
 */
public class BiliBiliActivity extends AppCompatActivity {
    private static final Pattern BVID = Pattern.compile("BV[0-9A-Za-z]{10}");

    ViewGroup root;
    Toolbar toolbar;
    MaterialCardView card;
    ImageView imageView;
    TextInputLayout textInputLayout;
    TextInputEditText textInputEditText;
    ExtendedFloatingActionButton fab;
    MaterialButton button3;
    Bitmap cover;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bilibili);
        ButterKnife.bind(this);
        StatusBarConfig.with(this).transparent().statusBarColor(R.color.bar_background).navigationBarColor(R.color.bar_navigation).fitSystemWindows().apply();
        Screens.toolbar(this, toolbar, getString(R.string.bilibili_download), new ActivityClickListener3(1, this));
        textInputEditText.addTextChangedListener(new ErrorResetWatcher(textInputLayout));
        fab.setOnClickListener(new AppCompatActivityClickListener(this, 1));
        button3.setOnClickListener(new AppCompatActivityDispatchListener(this, 2));
    }

    static void onViewClick(BiliBiliActivity activity, View view) {
        activity.onBackPressed();
    }

    static void onButtonClick(BiliBiliActivity activity, View view) {
        Matcher matcher = BVID.matcher(String.valueOf(activity.textInputEditText.getText()));
        if (TextValidator.isEmpty(activity.textInputEditText) || !matcher.find()) {
            activity.textInputLayout.setError(activity.getString(R.string.bilibili_bad_link));
            activity.textInputLayout.setErrorEnabled(true);
            return;
        }
        DialogUtils.showLoadingDialog(activity);
        UploadTask task = UploadTask.create(activity, "https://api.bilibili.com/x/web-interface/view?bvid=" + matcher.group());
        task.listener = new ResponseCallback() {
            @Override
            public void onResponse(String body, Exception error) {
                try {
                    Map<String, Object> data = (Map<String, Object>) new Gson().<Map<String, Object>>fromJson(body, new HashMapTypeToken().getType()).get("data");
                    String pic = HttpRequest.route(String.valueOf(data.get("pic")));
                    new Thread(() -> {
                        try {
                            activity.cover = Glide.with(activity).asBitmap().load(pic).submit().get();
                        } catch (Exception e) {
                            activity.cover = null;
                        }
                        activity.runOnUiThread(new UiRunnable(0, activity));
                    }).start();
                } catch (Exception e) {
                    activity.cover = null;
                    showResult(activity);
                }
            }
        };
        task.setModeAppend();
    }

    static void showResult(BiliBiliActivity activity) {
        DialogUtils.loadingDialog.dismiss();
        if (activity.cover == null) {
            Screens.requestFailed(activity);
            return;
        }
        OooO0O0_2.beginDelayedTransition(activity.root);
        activity.card.setVisibility(View.VISIBLE);
        activity.imageView.setImageBitmap(activity.cover);
    }

    static void onActionClick(BiliBiliActivity activity, View view) {
        DialogUtils.showLoadingDialog(activity);
        String path = DialogUtils.saveBitmap("/Belvalix/Bilibili/", "Cover-" + System.currentTimeMillis() + ".png", activity.cover);
        if (path != null) {
            MediaScannerConnection.scanFile(activity, new String[]{path}, null, new MediaScanListener3(activity, path, 0));
        } else {
            DialogUtils.loadingDialog.dismiss();
        }
    }

    static void onImageScanned(BiliBiliActivity activity, String name, String path, Uri uri) {
        activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE").setData(uri));
        DialogUtils.loadingDialog.dismiss();
        DialogBuilder.create(activity).setTitle(R.string.saved_title).setText(activity.getString(R.string.saved_to) + name)
                .setColor(activity.getResources().getColor(R.color.alert_success)).show();
    }
}
