/*
 * Handles a finished media scan. Depending on mode, it either hands the name, path and URI to a
 * screen helper or reports the save itself. To report, it broadcasts with the scanned URI,
 * dismisses the shared loading dialog, and builds a dialog whose message is the saved-to text
 * followed by the stored name. Modes 0 and 2 delegate, mode 1 reports for PhotoViewActivity
 * through its SaveCallback, and the default branch reports for any Activity passed as target.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.dialog.MenuDispatcher;
import app.update.DialogUtils;

import dialog.DialogBuilder;

public final class MediaScanListener3 implements MediaScannerConnection.OnScanCompletedListener {
    public final int mode;
    public final Object target;
    /**
     * The file name or path captured when the scan was requested; it is appended after the
     * saved-to text in the message.
     */
    public final String name;

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        switch (mode) {
            case 0:
                BiliBiliActivity.onImageScanned((BiliBiliActivity) target, name, str, uri);
                return;
            case 1:
                PhotoViewActivity.SaveCallback saveCallback = (PhotoViewActivity.SaveCallback) target;
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.setData(uri);
                PhotoViewActivity photoViewActivity = saveCallback.host;
                photoViewActivity.sendBroadcast(intent);
                // Closes the static loading dialog before the result dialog is built.
                DialogUtils.loadingDialog.dismiss();
                DialogBuilder builder = DialogBuilder.create(photoViewActivity);
                builder.setTitle(R.string.saved_title);
                StringBuilder sb = new StringBuilder();
                sb.append(photoViewActivity.getString(R.string.saved_to));
                sb.append(name);
                builder.setMessage(sb.toString());
                // Passes the resources, the success color resource and the builder to a helper,
                // where the default branch sets the color and shows the builder itself.
                android.support.v4.media.OooO0O0_2.showInColor(photoViewActivity.getResources(), R.color.alert_success, builder);
                return;
            case 2:
                PictureColoringActivity.handleImageScanned((PictureColoringActivity) target, name, str, uri);
                return;
            default:
                Context context = (Context) target;
                MediaPlayer mediaPlayer = MenuDispatcher.player;
                // Broadcasts this action with the scanned URI so the media scanner picks the file
                // up.
                Intent intent2 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent2.setData(uri);
                // The target must be an Activity here, not only a Context, or this cast fails.
                Activity activity = (Activity) context;
                activity.sendBroadcast(intent2);
                DialogUtils.loadingDialog.dismiss();
                DialogBuilder builder2 = DialogBuilder.create(activity);
                builder2.setTitle(R.string.saved_title);
                StringBuilder sb2 = new StringBuilder();
                sb2.append(activity.getString(R.string.saved_to));
                sb2.append(name);
                builder2.setMessage(sb2.toString());
                builder2.setBackgroundColor(context.getResources().getColor(R.color.alert_success));
                builder2.show();
                return;
        }
    }

    public MediaScanListener3(Object obj, String str, int i) {
        this.mode = i;
        this.target = obj;
        this.name = str;
    }
}
