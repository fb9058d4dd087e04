/*
 * Turns each progress report from the GIF maker into a local broadcast through the service's
 * BroadcastHelper. Current and total are joined, with decoded text around and between them, into
 * one string extra, so receivers must split that string to get the numbers back.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.content.Intent;

/**
 * 将 GIF 生成进度通过广播发送
 */
public final class GifProgressReporter implements Video2GifActivity.GifMaker.ProgressListener {
    public final Video2GifActivity.GifMakeService service;

    public GifProgressReporter(Video2GifActivity.GifMakeService service) {
        this.service = service;
    }

    @Override
    public void onProgress(int current, int total) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode("") + current + StringDecoder.decode("") + total);
        Video2GifActivity.BroadcastHelper.getInstance(service).sendBroadcast(intent);
    }
}
