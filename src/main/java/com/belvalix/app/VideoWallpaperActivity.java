/*
 * Lets the user pick videos from the system content picker, shows the first chosen path in a card,
 * and stores a sound on/off flag and that path in the private "video" preferences file. Applying
 * starts an intent that names one of two live wallpaper service classes, taking turns on each
 * apply. onCreate must run first: it binds the views, styles the status bar and toolbar, prepares
 * the picker intent and preferences, and attaches the listeners. The static methods below take the
 * activity as an explicit argument and use its intent, videoPrefs and path fields.
 * onActivityResult sets path and applyWallpaper reads it.
 */
package com.belvalix.app;

import strings.StringDecoder;
import helper.ContextServiceHelper;
import validation.TextValidator;
import dialog.DialogBuilder;
import statusbar.StatusBarConfig;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvalix.app.utils.VideoLiveWallpaper;
import com.belvalix.app.utils.VideoLiveWallpaper2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

public class VideoWallpaperActivity extends AppCompatActivity {

    @BindView(R.id.lj)
    TextView pathLabel;

    /**
     * One picker intent is reused for every pick, and onCreate sets its MIME type and multi-select
     * flag.
     */
    private Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

    private SharedPreferences videoPrefs;

    /**
     * onActivityResult tests the literal 101, not this field, so the two values must stay equal.
     */
    public final int REQ_CD_IMAGE = 101;

    /**
     * Stays empty until a pick succeeds, and applyWallpaper treats length 0 as no video chosen.
     */
    private String path = "";

    @BindView(R.id.card)
    MaterialCardView card;

    @BindView(R.id.button1)
    MaterialButton button1;

    @BindView(R.id.button2)
    MaterialButton button2;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.root)
    ViewGroup root;

    @BindView(R.id.toggle)
    MaterialButtonToggleGroup toggle;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    
        // Only a successful result for the picker request is handled, so a cancelled pick leaves
        // path and the card unchanged.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            ArrayList<String> _filePath = new ArrayList<>();
            if (data != null) {
                
                // With multi-select the picked items arrive as ClipData, and without it the single
                // item comes through the intent itself.
                if (data.getClipData() != null) {
                    // The loop header has no increment, so progress depends entirely on the index
                    // that appendPath returns.
                    for (int _index = 0; _index < data.getClipData().getItemCount(); ) {
                        _index = TextValidator.appendPath(
                        data
                        .getClipData()
                        .getItemAt(_index),
                        getApplicationContext(), _filePath, _index, 1);
                    }
                    
                } else {
                    ContextServiceHelper.appendDataPath(data, getApplicationContext(), _filePath);
                 }
    
                // Only the first picked path is kept even when several were chosen, and get(0)
                // throws IndexOutOfBoundsException if nothing was appended.
                path = _filePath.get(0);
                android.support.v4.media.OooO0O0_2.beginDelayedTransition(root);
                card.setVisibility(View.VISIBLE);
                pathLabel.setText(_filePath.get(0));
            }
        }
    }


    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.activity_video_wallpaper);
        butterknife.ButterKnife.bind(VideoWallpaperActivity.this);
        StatusBarConfig _mainActivity = StatusBarConfig.with(this);
        _mainActivity.transparentStatusBar();
        _mainActivity.statusBarColor(R.color.bar_background);
        _mainActivity.navigationBarColor(R.color.bar_navigation);
        _mainActivity.fitsSystemWindows();
        _mainActivity.init();
        toolbar.setTitle(getString(R.string.title_video_wallpaper));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);


        toolbar.setNavigationOnClickListener(new ViewClickListener(13, this));

        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        videoPrefs = getSharedPreferences("video", MODE_PRIVATE);
        // Sound is reset to on each time the activity is created, replacing whatever value was
        // stored before.
        videoPrefs.edit().putBoolean("voice", true).apply();

        toggle.addOnButtonCheckedListener(new ToggleGroupListener(VideoWallpaperActivity.this, 1));
        button1.setOnClickListener(new NavigationClickListener(11, VideoWallpaperActivity.this));
        button2.setOnClickListener(new MultiClickDispatcher(5, this));
    }


    public static void onViewClick(VideoWallpaperActivity baseObject, final View view) {
        baseObject.onBackPressed();
    }
    /**
     * Only checked events write the flag, and unchecks or other button ids are ignored, so "voice"
     * follows whichever option was checked last.
     */
    public static void onToggleChecked(VideoWallpaperActivity activity, MaterialButtonToggleGroup toggleButton, int checkedId, boolean isChecked) {
        if (checkedId == R.id.btn_opt_1 && isChecked) {
            activity.videoPrefs.edit().putBoolean("voice", true).apply();
        }
        if (checkedId == R.id.btn_opt_2 && isChecked) {
            activity.videoPrefs.edit().putBoolean("voice", false).apply();
        }

    }

    public static void pickVideo(VideoWallpaperActivity activity, final View view) {
        // The result comes back through onActivityResult with request code 101.
        activity.startActivityForResult(activity.intent, activity.REQ_CD_IMAGE);
    }

    public static void applyWallpaper(VideoWallpaperActivity activity, final View view) {
        // An empty path shows a warning dialog instead of starting any wallpaper intent.
        if (activity.path.length() != 0) {
            try {
                // The chosen path is written under "path" in the "video" file before the wallpaper
                // intent is started.
                activity.videoPrefs.edit().putString("path", activity.path).apply();
                // Each apply switches to the other wallpaper service
                if (activity.videoPrefs.getString("service", "Service1").equals("Service2")) {
                    // A missing "service" key counts as "Service1". The first apply therefore
                    // targets VideoLiveWallpaper2 and stores "Service2", and the next apply
                    // targets VideoLiveWallpaper and stores "Service1" again.
                    Intent open = new Intent(StringDecoder.decode(""));
                    open.putExtra(StringDecoder.decode(""), new ComponentName(activity, VideoLiveWallpaper.class));
                    activity.startActivity(open);
                    activity.videoPrefs.edit().putString("service", "Service1").apply();
                } else {
                    Intent open = new Intent(StringDecoder.decode(""));
                    open.putExtra(StringDecoder.decode(""), new ComponentName(activity, VideoLiveWallpaper2.class));
                    activity.startActivity(open);
                    activity.videoPrefs.edit().putString("service", "Service2").apply();
                }
            } catch (Exception e) {}
        } else {
            // The dialog uses the warning color and tells the user that no video has been selected
            // yet.
            DialogBuilder _sDialog = DialogBuilder.create(activity);
            _sDialog.setTitle(R.string.tip);
            _sDialog.setText(R.string.no_video);
            _sDialog.setBackgroundColor(activity.getResources().getColor(R.color.alert_warning));
            _sDialog.show();
        }
    }
}
