package com.belvalix.app;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

// The parsing line's page for a video link (intent extra url), played in a WebView.
public class VipVideoBrowserActivity extends AppCompatActivity {
    WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        Toolbar toolbar = findViewById(R.id.toolbar);
        Screens.toolbar(this, toolbar, getText(R.string.online_movie), new MultiClickDispatcher(6, this));
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        ((LinearLayout) findViewById(R.id.root)).addView(webView, new LinearLayout.LayoutParams(-1, -1));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    static void onViewClick(VipVideoBrowserActivity activity, View view) {
        activity.finish();
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
