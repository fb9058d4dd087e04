package com.belvalix.app;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import android.support.v4.media.OooO0O0_2;
import dialog.DialogBuilder;
import helper.ContextServiceHelper;
import statusbar.StatusBarConfig;

// The set-up the tool screens share: bar colours, toolbar with its back listener, the copy banner.
final class Screens {

    static void bar(Activity activity) {
        StatusBarConfig statusBarConfig = StatusBarConfig.with(activity);
        statusBarConfig.transparent();
        statusBarConfig.statusBarColor(R.color.bar_background);
        statusBarConfig.navigationBarColor(R.color.bar_navigation);
        statusBarConfig.fitSystemWindows();
        statusBarConfig.apply();
    }

    static void toolbar(AppCompatActivity activity, Toolbar toolbar, CharSequence title, View.OnClickListener back) {
        toolbar.setTitle(title);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(back);
    }

    static void copy(Activity activity, TextView textView, View view) {
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        DialogBuilder banner = OooO0O0_2.OooO0oo((Activity) ContextServiceHelper.copyToClipboard(textView,
                "clipboard", clipboard, view), R.string.copied, R.string.copy_success);
        banner.setColor(activity.getResources().getColor(R.color.alert_success));
        banner.show();
    }
}
