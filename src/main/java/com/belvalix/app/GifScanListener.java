/*
 * Once the media scanner finishes a file saved by GifActivity.SaveTask, broadcasts an intent that
 * carries the scanned Uri, sent through the task's host activity.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class GifScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final GifActivity.SaveTask owner;

    public GifScanListener(final GifActivity.SaveTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri){
        final GifActivity.SaveTask task = owner;
        // The action string is decoded at run time, and the scanned Uri becomes the intent data.
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(uri);
        // The broadcast goes through the host activity because this listener holds no Context of
        // its own.
        GifActivity activity = task.host;
        activity.sendBroadcast(intent);
    }
}
