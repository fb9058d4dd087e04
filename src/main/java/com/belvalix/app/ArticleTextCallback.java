package com.belvalix.app;

import android.view.View;

public final class ArticleTextCallback implements android.webkit.ValueCallback {
    public final com.belvalix.app.ArticleCreateActivity.PageHolder owner;

    public ArticleTextCallback(com.belvalix.app.ArticleCreateActivity.PageHolder webViewClient) {
        this.owner = webViewClient;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String jsonText = (String) obj;
        com.belvalix.app.ArticleCreateActivity.PageHolder webViewClient = this.owner;
        webViewClient.getClass();
        System.out.println(jsonText);
        app.update.DialogUtils.loadingDialog.dismiss();
        com.belvalix.app.ArticleCreateActivity activity = webViewClient.outer;
        android.support.v4.media.OooO0O0_2.beginDelayedTransition(activity.root);
        activity.card.setVisibility(View.VISIBLE);
        String text = jsonText.replace(strings.StringDecoder.decode("YVlW"), "\n").replace(strings.StringDecoder.decode("YQ=="), "")
                .replace(strings.StringDecoder.decode("GA=="), "").replace(strings.StringDecoder.decode("Hg=="), "");
        activity.textView.setText(text);
    }
}
