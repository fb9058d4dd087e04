package com.belvalix.app;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.support.v4.media.OooO0O0_2;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import app.update.DialogUtils;
import app.update.FileUtils;
import app.update.MediaRemuxer;
import dialog.DialogBuilder;
import helper.ContextServiceHelper;
import statusbar.StatusBarConfig;

/**
 * Audio extraction: the audio track of a chosen video is written to a file of its own.
 */
public class ExtractAudioActivity extends AppCompatActivity {
    static final int REQ_VIDEO = 101;
    static final String FOLDER = "/Belvalix/Audio/";

    ViewGroup root;
    Toolbar toolbar;
    MaterialButton button1;
    MaterialButton button2;
    MaterialCardView card;
    TextView lj;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extract_audio);
        ButterKnife.bind(this);
        StatusBarConfig.with(this).transparent().statusBarColor(R.color.bar_background).navigationBarColor(R.color.bar_navigation).fitSystemWindows().apply();
        Screens.toolbar(this, toolbar, getString(R.string.Video_conversion_Audio), new ActivityClickListener2(8, this));
        button1.setOnClickListener(new AppCompatActivityClickListener(this, 7));
        button2.setOnClickListener(new AppCompatActivityDispatchListener(this, 6));
    }

    static void onViewClick(ExtractAudioActivity activity, View view) {
        activity.onBackPressed();
    }

    static void onButtonClick(ExtractAudioActivity activity, View view) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), REQ_VIDEO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_VIDEO && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> paths = new ArrayList<>();
            ContextServiceHelper.collectPaths(data, getApplicationContext(), paths);
            OooO0O0_2.beginDelayedTransition(root);
            card.setVisibility(View.VISIBLE);
            lj.setText(paths.get(0));
        }
    }

    static void onActionClick(ExtractAudioActivity activity, View view) {
        String input = activity.lj.getText().toString();
        if (TextUtils.isEmpty(input)) {
            activity.showFailure(R.string.tip_message);
            return;
        }
        DialogUtils.showLoadingDialog(activity);
        FileUtils.ensureDirectory(FileUtils.getExternalStoragePath() + FOLDER);
        String output = FileUtils.getExternalStoragePath() + FOLDER + "Audio-" + System.currentTimeMillis() + ".m4a";
        new Thread(() -> {
            boolean saved;
            try {
                saved = MediaRemuxer.muxMatchingTrack(input, output);
            } catch (Exception e) {
                saved = false;
            }
            boolean done = saved;
            activity.runOnUiThread(() -> {
                if (done) {
                    MediaScannerConnection.scanFile(activity, new String[]{output}, null, new MediaScanListener3(activity, output, 3));
                } else {
                    DialogUtils.loadingDialog.dismiss();
                    activity.showFailure(R.string.extract_failed);
                }
            });
        }).start();
    }

    private void showFailure(int message) {
        DialogBuilder banner = OooO0O0_2.createBanner(this, R.string.error_title, message);
        banner.setColor(getResources().getColor(R.color.alert_warning));
        banner.show();
    }
}
