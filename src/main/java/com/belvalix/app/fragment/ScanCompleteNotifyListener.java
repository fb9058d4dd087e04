/*
 * Finishes the save flow started by BitmapScanTask. Once the media scan reports a URI, it
 * broadcasts an intent carrying that URI and dismisses the shared loading dialog. It then shows a
 * dialog in the alert_success color naming the saved path.
 */
package com.belvalix.app.fragment;

import strings.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;

import dialog.DialogBuilder;
import app.parse.ViewHelper;
import app.update.DialogUtils;
import com.belvalix.app.R;

public final class ScanCompleteNotifyListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Cybz3FragmentHolder holder;
    public final View view;
    public final String path;

    public ScanCompleteNotifyListener(Cybz3FragmentHolder holder, View view, String path) {
        super();
        this.holder = holder;
        this.view = view;
        this.path = path;
    }

    @Override
    public final void onScanCompleted(String s, final Uri uri) {
        final Cybz3FragmentHolder holder3 = this.holder;
        // A null holder throws NullPointerException here, before anything is broadcast or
        // dismissed.
        holder3.getClass();
        // The URI reported by the scan, not the saved file path, becomes the intent's data.
        Intent mediaScanIntent3 = new Intent(StringDecoder.decode(""));
        mediaScanIntent3.setData(uri);
        ((Activity) view.getContext()).sendBroadcast(mediaScanIntent3);
        DialogUtils.loadingDialog.dismiss();

        // The view's context must be an Activity here and for the broadcast, or the casts throw
        // ClassCastException.
        final DialogBuilder dialogBuilder = DialogBuilder.create(((Activity) view.getContext()));
        // The message joins the text from the saved_title step, the fragment's saved_to string and
        // the path passed in by the task.
        dialogBuilder.setText(ViewHelper.startNewBuilder(dialogBuilder, R.string.saved_title).append(holder3.fragment.getString(R.string.saved_to)).append(path).toString());
        dialogBuilder.setBackgroundColor(holder3.fragment.getResources().getColor(R.color.alert_success));
        dialogBuilder.show();
    }
}
