/*
 * Finishes a hidden-picture save once the media scanner has indexed the file. It broadcasts an
 * intent with a decoded action and the scanned Uri, closes the shared loading dialog, and shows a
 * success dialog naming the saved path.
 */
package com.belvalix.app;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import strings.StringDecoder;

import dialog.DialogBuilder;

import app.parse.ViewHelper;

import app.update.DialogUtils;

public final class ScanBroadcastListener implements MediaScannerConnection.OnScanCompletedListener {
    public final String path;
    public final PictureHideActivity.SaveThread saveThread;

    public ScanBroadcastListener(PictureHideActivity.SaveThread saveThread, String str) {
        this.saveThread = saveThread;
        this.path = str;
    }

    @Override  // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        PictureHideActivity.SaveThread saveThread = this.saveThread;
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(uri);
        saveThread.activity.sendBroadcast(intent);
        DialogUtils.loadingDialog.dismiss();
        PictureHideActivity pictureHideActivity = saveThread.activity;
        DialogBuilder builder = DialogBuilder.create(pictureHideActivity);
        // The message is the saved title, then the saved_to text, then the path recorded at
        // construction rather than the path the scanner reports.
        builder.setMessage(ViewHelper.startNewBuilder(builder, R.string.saved_title).append(pictureHideActivity.getString(R.string.saved_to)).append(this.path).toString());
        builder.setColor(pictureHideActivity.getResources().getColor(R.color.alert_success));
        builder.show();
    }
}
