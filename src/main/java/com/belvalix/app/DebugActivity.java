package com.belvalix.app;

import strings.StringDecoder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import dialog.DialogBuilder;

/**
 * The crash screen that CrashReportHandler schedules: shows the stack trace, copies it, closes.
 */
public class DebugActivity extends AppCompatActivity {
    ViewGroup root;
    Toolbar toolbar;
    TextView text;
    ExtendedFloatingActionButton fab;

    static void onButtonClick(DebugActivity activity, View view) {
        activity.finish();
    }

    static void onViewClicked(DebugActivity activity, View view) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("crash", activity.text.getText()));
        DialogBuilder builder = DialogBuilder.create(activity);
        builder.setTitle(R.string.copied);
        builder.setBackgroundColor(activity.getResources().getColor(R.color.alert_success));
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);
        ButterKnife.bind(this);
        toolbar.setTitle(R.string.crash_title);
        setSupportActionBar(toolbar);
        text.setText(getIntent().getStringExtra(StringDecoder.decode("")));
        toolbar.setNavigationOnClickListener(view -> onButtonClick(this, view));
        fab.setOnClickListener(view -> onViewClicked(this, view));
    }
}
