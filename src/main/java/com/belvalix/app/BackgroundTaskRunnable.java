/*
 * Groups several timer and background jobs behind one Runnable whose int selects the branch and
 * whose Object is cast per branch. The branches update a clock display, refresh a speed reading,
 * fetch a remote image, start a MediaCodec, or act on DASH and player control objects. The image
 * branch does network I/O and hands the decoded Bitmap to the UI thread through MultiTaskRunnable
 * type 0, so it must run off the main thread.
 */
package com.belvalix.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaCodec;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

import strings.StringDecoder;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import playerui.ControlLayout;
import playerui.ControlPanel;

public final class BackgroundTaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    public BackgroundTaskRunnable(int i, Object obj) {
        this.taskType = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        Object obj = this.target;
        switch (i) {
            case 0:
                ClockActivity activity = ((ClockActivity.ClockTask) obj).activity;
                // Both clock views are set from separate Date instances, each formatted with its
                // own decoded pattern.
                activity.tickerView.setText(new SimpleDateFormat(StringDecoder.decode("")).format(new Date()));
                activity.textView.setText(new SimpleDateFormat(StringDecoder.decode("")).format(new Date()));
                return;
            case 1:
                NetworkSpeedActivity.updateMaxSpeed((NetworkSpeedActivity) obj);
                return;
            case 2:
                PhotoViewActivity.ImageLoader imageLoader = (PhotoViewActivity.ImageLoader) obj;
                Activity activity2 = imageLoader.activity;
                try {
                    // The image URL is read from the hosting activity's launch intent under a
                    // decoded extra key.
                    HttpURLConnection urlConnection = (HttpURLConnection) new URL(activity2.getIntent().getStringExtra(StringDecoder.decode(""))).openConnection();
                    urlConnection.setRequestMethod(StringDecoder.decode(""));
                    // Both read and connect time out after 5000 ms. Any exception, including a
                    // timeout, ends the task silently with no image shown.
                    urlConnection.setReadTimeout(5000);
                    urlConnection.setConnectTimeout(5000);
                    // Only HTTP 200 leads to decoding, and every other status returns without a
                    // callback. BitmapFactory.decodeStream returns null for data it cannot decode,
                    // and that null is still passed on to the UI.
                    if (urlConnection.getResponseCode() == 200) {
                        Bitmap decodeStream = BitmapFactory.decodeStream(urlConnection.getInputStream());
                        MultiTaskRunnable multiTaskRunnable = new MultiTaskRunnable(0, imageLoader, decodeStream);
                        activity2.runOnUiThread(multiTaskRunnable);
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 3:
                ((MediaCodec) obj).start();
                return;
            case 4:
                DashMediaSource dashMediaSource = (DashMediaSource) obj;
                String str = DashMediaSource.Oooo0oO;
                dashMediaSource.OooOo(false);
                return;
            default:
                ((ControlLayout) ((ControlPanel.Listener) obj)).refresh();
                return;
        }
    }
}
