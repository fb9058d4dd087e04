package com.belvalix.app;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belvalix.app.fragment.HomeVipClickRouter;
import com.belvalix.app.fragment.HomeVipClickRouterAlt;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

// Online video: a video page's link is played through one of three parsing lines in VipVideoBrowserActivity.
public class VipVideoActivity extends AppCompatActivity {
    static final String[] LINES = {"https://jx1.example/?url=", "https://jx2.example/?url=", "https://jx3.example/?url="};
    TextInputLayout textInputLayout;
    TextInputEditText textInputEditText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_video);
        Toolbar toolbar = findViewById(R.id.toolbar);
        Screens.toolbar(this, toolbar, getText(R.string.online_movie), new NavClickListener(11, this));
        textInputLayout = findViewById(R.id.textInputLayout);
        textInputEditText = findViewById(R.id.textInputEditText);
        findViewById(R.id.vip_line1).setOnClickListener(new NavigationClickListener(12, this));
        findViewById(R.id.vip_line2).setOnClickListener(new ToolClickDispatcher(10, this));
        findViewById(R.id.vip_line3).setOnClickListener(new ViewClickListener(14, this));
        findViewById(R.id.vip_paste).setOnClickListener(new NavigationClickListener2(2, this));
        findViewById(R.id.vip_search).setOnClickListener(new HomeVipClickRouter(1, this));
        findViewById(R.id.vip_clear).setOnClickListener(new HomeVipClickRouterAlt(1, this));
    }

    static void onBackClick(VipVideoActivity activity, View view) {
        activity.onBackPressed();
    }

    static void onViewClick(VipVideoActivity activity, View view) {
        if (TextUtils.isEmpty(activity.textInputEditText.getText())) {
            activity.textInputLayout.setError(activity.getString(R.string.enter_video_link));
            activity.textInputLayout.setErrorEnabled(true);
            return;
        }
        activity.textInputLayout.setErrorEnabled(false);
        int line = view.getId() == R.id.vip_line1 ? 0 : view.getId() == R.id.vip_line2 ? 1 : 2;
        Intent intent = new Intent(activity, VipVideoBrowserActivity.class);
        intent.putExtra("url", LINES[line] + Uri.encode(activity.textInputEditText.getText().toString()));
        activity.startActivity(intent);
    }

    static void onViewClicked(VipVideoActivity activity, View view) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
        if (clipboard.hasPrimaryClip()) {
            activity.textInputEditText.setText(clipboard.getPrimaryClip().getItemAt(0).coerceToText(activity));
        }
    }

    public static void handlePrimaryClick(VipVideoActivity activity, View view) {
        activity.startActivity(new Intent(activity, VideoSearchActivity.class));
    }

    public static void handleSecondaryClick(VipVideoActivity activity, View view) {
        activity.textInputEditText.setText("");
    }
}
