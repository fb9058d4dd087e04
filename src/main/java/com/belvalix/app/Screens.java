package com.belvalix.app;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import android.support.v4.media.OooO0O0_2;
import dialog.DialogBuilder;
import helper.ContextServiceHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import statusbar.StatusBarConfig;

// The set-up the tool screens share: bar colours, toolbar with its back listener, the copy and failure banners.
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
        DialogBuilder banner = OooO0O0_2.createBanner((Activity) ContextServiceHelper.copyToClipboard(textView,
                "clipboard", clipboard, view), R.string.copied, R.string.copy_success);
        banner.setColor(activity.getResources().getColor(R.color.alert_success));
        banner.show();
    }

    static void requestFailed(Activity activity) {
        DialogBuilder banner = OooO0O0_2.createBanner(activity, R.string.request_failed, R.string.request_failed_message);
        banner.setColor(activity.getResources().getColor(R.color.alert_warning));
        banner.show();
    }

    // Adds the JSON list in body to list, or shows the failure banner and answers false.
    static boolean addJson(Activity activity, String body, ArrayList<HashMap<String, Object>> list) {
        try {
            list.addAll(new Gson().<ArrayList<HashMap<String, Object>>>fromJson(body,
                    new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType()));
            return true;
        } catch (Exception e) {
            requestFailed(activity);
            return false;
        }
    }

    // A query value for a URL, encoded as the first-commit screens encode theirs.
    static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
