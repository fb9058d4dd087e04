package com.belvalix.app;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belvalix.app.adapter.LineListAdapter;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import app.update.DialogUtils;
import http.HttpRequest;

// Daily news: the day's headlines, read on a worker thread and shown by UiRunnable.
public class DayNewsActivity extends AppCompatActivity {
    TextView textView;
    String news;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_news);
        Toolbar toolbar = findViewById(R.id.toolbar);
        Screens.toolbar(this, toolbar, getText(R.string.World_News), new ClickDispatcher(3, this));
        textView = findViewById(R.id.textView);
        DialogUtils.showLoadingDialog(this);
        new Thread(() -> {
            try (InputStream in = new URL(HttpRequest.route("https://news.example/today.txt")).openStream()) {
                news = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            } catch (Exception e) {
                news = null;
            }
            runOnUiThread(new UiRunnable(1, this));
        }).start();
    }

    static void onButtonClick(DayNewsActivity activity, View view) {
        activity.onBackPressed();
    }

    static void showNews(DayNewsActivity activity) {
        DialogUtils.loadingDialog.dismiss();
        if (activity.news == null) {
            LineListAdapter.showFailure(activity);
        } else {
            activity.textView.setText(activity.news);
        }
    }
}
