/*
 * On click, asks the owner's host to start an activity for an intent built from a decoded action
 * and the url captured at construction, parsed with Uri.parse.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * 点击后以该链接启动 Activity
 */
public final class OpenUrlClickListener implements View.OnClickListener {
    public final SplashActivity.RequestCallback owner;
    public final String url;

    public OpenUrlClickListener(SplashActivity.RequestCallback owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        owner.host.startActivity(new Intent(StringDecoder.decode(""), Uri.parse(url)));
    }
}
