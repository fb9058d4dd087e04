/*
 * Reacts to the media scanner finishing with a saved image, for one of three screens chosen by
 * kind. Each branch broadcasts a scan intent for the returned URI, dismisses the shared loading
 * dialog, and shows a dialog that includes the saved file path. MultiJobRunnable creates kind 0
 * after it writes a bitmap. The three branches differ only in which callback type target is cast
 * to, which intent action is used, and which activity or fragment supplies the strings and colors.
 */
package com.belvalix.app;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belvalix.app.fragment.Cybz1Fragment;
import com.belvalix.app.fragment.Cybz2Fragment;

import app.update.DialogUtils;
import image.ImageCallback;
import dialog.DialogBuilder;
import app.parse.ViewHelper;
import strings.StringDecoder;

public final class MediaScanListener2 implements MediaScannerConnection.OnScanCompletedListener {

    public final int kind;
    public final ImageCallback target;
    public final View view;
    public final String path;

    public MediaScanListener2(ImageCallback target, View view, String path, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
        this.path = path;
    }

    @Override
    public final void onScanCompleted(String scannedPath, Uri uri) {
        switch (kind) {
        // Kind 0 expects a DeWatermark2Activity.SaveCallback; its host activity supplies the text
        // and the skin color.
        case 0: {
            DeWatermark2Activity.SaveCallback callback = (DeWatermark2Activity.SaveCallback) target;
            View view = this.view;
            String path = this.path;

            // The URI from onScanCompleted is null when the scan failed, and in that case the
            // intent carries no data.
            Intent intentd = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");

            intentd.setData(uri);

            ((Activity) view.getContext()).sendBroadcast(intentd);
            // DialogUtils.loadingDialog is shared static state. This call dismisses whatever
            // dialog that field currently holds.
            DialogUtils.loadingDialog.dismiss();

            DialogBuilder builderd = DialogBuilder.create((Activity) view.getContext());
            // The message starts from the builder prepared by ViewHelper with R.string.web, then
            // gets can_open_text and the saved path appended, such as a path ending in
            // Image-14-05-09.png.
            StringBuilder text = ViewHelper.startNewBuilder(builderd, R.string.web);
            DeWatermark2Activity activity = callback.host;
            builderd.setText(text.append(activity.getString(R.string.can_open_text)).append(path).toString());
            android.support.v4.media.OooO0O0_2.showInColor(activity.getResources(), R.color.skin, builderd);
            return;
        }
        case 1: {
            Cybz1Fragment.SaveCallback callback = (Cybz1Fragment.SaveCallback) target;
            View view = this.view;
            String path = this.path;

            // This branch and the last one take the intent action from StringDecoder instead of a
            // literal. Their text and colors come from the fragment stored in the callback rather
            // than from an activity.
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setData(uri);
            ((Activity) view.getContext()).sendBroadcast(intent);

            DialogUtils.loadingDialog.dismiss();

            DialogBuilder builderd = DialogBuilder.create((Activity) view.getContext());
            StringBuilder text = ViewHelper.startNewBuilder(builderd, R.string.web);
            Fragment fragment = callback.this$0;
            builderd.setText(text.append(fragment.getString(R.string.can_open_text)).append(path).toString());
            android.support.v4.media.OooO0O0_2.showInColor(fragment.getResources(), R.color.skin, builderd);
            return;
        }
        default: {
            // Every kind other than 0 and 1 ends up here, so target must then be a
            // Cybz2Fragment.SaveCallback.
            Cybz2Fragment.SaveCallback callback = (Cybz2Fragment.SaveCallback) target;
            View view = this.view;
            String path = this.path;

            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setData(uri);
            ((Activity) view.getContext()).sendBroadcast(intent);

            DialogUtils.loadingDialog.dismiss();

            DialogBuilder builderd = DialogBuilder.create((Activity) view.getContext());
            StringBuilder text = ViewHelper.startNewBuilder(builderd, R.string.web);
            Fragment fragment = callback.this$0;
            builderd.setText(text.append(fragment.getString(R.string.can_open_text)).append(path).toString());
            android.support.v4.media.OooO0O0_2.showInColor(fragment.getResources(), R.color.skin, builderd);
            return;
        }
        }
    }
}
