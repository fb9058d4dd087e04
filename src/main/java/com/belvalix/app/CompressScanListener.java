/*
 * Runs once the media scanner finishes indexing a compressed video. It broadcasts an intent
 * carrying the scanned file's content URI, then shows a success dialog built from the owner's
 * captured context and save path.
 */
package com.belvalix.app;

import strings.StringDecoder;

import app.parse.ViewHelper;

import dialog.DialogBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * 扫描完成后发送广播并弹出提示。
 */
public final class CompressScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final VideoCompressActivity.CompressCallback owner;

    public CompressScanListener(VideoCompressActivity.CompressCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The broadcast goes out before the dialog is shown. Both steps cast owner.val$context to
        // Activity, so that context must be an Activity or the cast throws.
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(uri);
        ((Activity) owner.val$context).sendBroadcast(intent);

        Context context = owner.val$context;
        DialogBuilder builder = DialogBuilder.create((Activity) context);
        builder.setText(ViewHelper.startNewBuilder(builder, R.string.compress_done)
                .append(context.getString(R.string.saved_to))
                .append(owner.val$savePath)
                .toString());
        builder.setBackgroundColor(context.getResources().getColor(R.color.alert_success));
        builder.show();
    }
}
