/*
 * Once the media scanner finishes a file saved by GifimageSynthesis.SaveTask, broadcasts an intent
 * that carries the scanned Uri, sent through that task's host.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class GifimageScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final GifimageSynthesis.SaveTask owner;

    public GifimageScanListener(final GifimageSynthesis.SaveTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri){
        final GifimageSynthesis.SaveTask task = owner;
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(uri);
        // The host supplies the Context for sendBroadcast, because this listener keeps only a
        // reference to the task.
        GifimageSynthesis activity = task.host;
        activity.sendBroadcast(intent);
    }
}
