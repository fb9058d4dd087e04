package com.belvalix.app;

import android.view.View;

import app.update.DialogUtils;

public final class VideoUrlTask implements Runnable {
    private final DeWatermark1Activity$ParseTask holder;
    private final String url;

    public VideoUrlTask(DeWatermark1Activity$ParseTask holder, String url, int kind) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    public void run() {
        DeWatermark1Activity activity = holder.this$0;
        DialogUtils.loadingDialog.dismiss();
        activity.video_url = url;
        activity.web.setVisibility(View.VISIBLE);
        activity.linear1.setVisibility(View.VISIBLE);
        activity.mAgentWeb.creator.webView.loadUrl(url);
    }
}
