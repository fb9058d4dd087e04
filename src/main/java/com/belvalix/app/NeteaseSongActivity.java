package com.belvalix.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.OooO0O0_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.update.DialogUtils;
import dialog.DialogBuilder;
import statusbar.StatusBarConfig;
import validation.TextValidator;

/**
 * NetEase song link: the song id in a shared link gives the song's direct address, which can be copied or downloaded.
 */
public class NeteaseSongActivity extends AppCompatActivity {
    private static final Pattern SONG_ID = Pattern.compile("song\\S*?[?&]id=(\\d+)|song/(\\d+)");

    ViewGroup root;
    Toolbar toolbar;
    TextInputLayout textInputLayout;
    TextInputEditText textInputEditText;
    ExtendedFloatingActionButton fab;
    AutoCompleteTextView textView;
    MaterialCardView card;
    MaterialCardView copy;
    MaterialCardView down;
    String id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_netease_song);
        ButterKnife.bind(this);
        StatusBarConfig.with(this).transparent().statusBarColor(R.color.bar_background).navigationBarColor(R.color.bar_navigation).fitSystemWindows().apply();
        Screens.toolbar(this, toolbar, getString(R.string.Netease_cloud_music), new ActivityClickListener4(17, this));
        textInputEditText.addTextChangedListener(new ErrorResetWatcher(textInputLayout));
        fab.setOnClickListener(new ClickDispatcher(17, this));
        copy.setOnClickListener(new ActivityClickListener2(19, this));
        down.setOnClickListener(new ActivityLauncherClickListener(21, this));
    }

    static void onViewClicked(NeteaseSongActivity activity, View view) {
        activity.onBackPressed();
    }

    static void onButtonClick(NeteaseSongActivity activity, View view) {
        if (TextValidator.isEmpty(activity.textInputEditText)) {
            activity.textInputLayout.setError(activity.getString(R.string.field_required));
            activity.textInputLayout.setErrorEnabled(true);
            return;
        }
        Matcher matcher = SONG_ID.matcher(activity.textInputEditText.getText());
        if (!matcher.find()) {
            activity.textInputLayout.setError(activity.getString(R.string.netease_bad_link));
            activity.textInputLayout.setErrorEnabled(true);
            return;
        }
        activity.id = matcher.group(1) != null ? matcher.group(1) : matcher.group(2);
        OooO0O0_2.beginDelayedTransition(activity.root);
        activity.card.setVisibility(View.VISIBLE);
        activity.textView.setText("https://music.163.com/song/media/outer/url?id=" + activity.id + ".mp3");
    }

    // The copy card puts the address on the clipboard, the download card offers it to the downloader
    static void onViewClick(NeteaseSongActivity activity, View view) {
        String url = activity.textView.getText().toString();
        if (view.getId() == R.id.copy) {
            ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("song", url));
            DialogBuilder banner = OooO0O0_2.createBanner(activity, R.string.copied, R.string.link_copied);
            banner.setColor(activity.getResources().getColor(R.color.alert_success));
            banner.show();
        } else {
            DialogUtils.showInputDialog(activity, activity.getString(R.string.download_title), activity.getString(R.string.download_message),
                    url, "/Belvalix/Music/", "Song-" + activity.id + ".mp3");
        }
    }
}
