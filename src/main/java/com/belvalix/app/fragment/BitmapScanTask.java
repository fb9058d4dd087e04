/*
 * As a Runnable, writes the held bitmap through DialogUtils.saveBitmap under a name built from the
 * current date formatted by SimpleDateFormat, then asks MediaScannerConnection to index the file.
 * ScanCompleteNotifyListener carries on once the scan finishes. If saving returns no path, only
 * the shared loading dialog is dismissed.
 */
package com.belvalix.app.fragment;

import strings.StringDecoder;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.update.DialogUtils;

public final class BitmapScanTask implements Runnable {
    public final Cybz3FragmentHolder holder;
    public final View view;
    public final Bitmap bitmap;

    public BitmapScanTask(final Cybz3FragmentHolder holder, final View view, final Bitmap bitmap) {
        this.holder = holder;
        this.view = view;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        // Calling getClass() on a null holder throws NullPointerException, so the task stops here
        // before any file is written.
        holder.getClass();
        final View view = BitmapScanTask.this.view;
        view.getContext();
        final String filePath = DialogUtils.saveBitmap(StringDecoder.decode(""), StringDecoder.decode("") + new SimpleDateFormat(StringDecoder.decode("")).format(new Date()) + StringDecoder.decode(""), bitmap);
        if (filePath != null) {
            final String[] paths = new String[1];
            paths[0] = filePath;
            // The view's context must be an Activity or this cast throws ClassCastException. The
            // listener gets the same holder, view and path to finish the flow.
            MediaScannerConnection.scanFile((Activity) (view.getContext()), paths, null, new ScanCompleteNotifyListener(holder, view, filePath));
        } else {
            DialogUtils.loadingDialog.dismiss();
        }
    }
}
