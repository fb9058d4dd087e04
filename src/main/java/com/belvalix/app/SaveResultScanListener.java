/*
 * Finishes the cover-saving flow once the media scanner has indexed the saved image. It broadcasts
 * a scan intent for the Uri from the view's activity, dismisses the shared loading dialog, and
 * shows a success dialog that names the saved path. ScanTaskRunnable creates it after a save
 * returns a non-null path.
 */
package com.belvalix.app;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;

import dialog.DialogBuilder;
import app.parse.ViewHelper;
import app.update.DialogUtils;

public final class SaveResultScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final DeWatermarkActivity.CoverSaveHandler activity;
    public final View view;
    /**
     * The path returned by the save step. It is shown in the message instead of the scanner's own
     * path argument.
     */
    public final String path;


    public SaveResultScanListener(final DeWatermarkActivity.CoverSaveHandler activity, final View view, final String path) {
        this.activity = activity;
        this.view = view;
        this.path = path;
    }

    @Override
    public final void onScanCompleted(String scannedPath, Uri uri){
        final DeWatermarkActivity.CoverSaveHandler handler = activity;
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(uri);
        // The view's Context is cast to Activity, so the view must belong to an Activity.
        final View hostView = view;
        ((Activity) hostView.getContext()).sendBroadcast(intent);
        // The loading dialog is closed before the result dialog is built, so the result is not
        // shown beneath it.
        DialogUtils.loadingDialog.dismiss();
        DialogBuilder builder = DialogBuilder.create((Activity) hostView.getContext());
        // The message joins the saved title, the saved_to text and the path, in that order.
        builder.setText(ViewHelper.startNewBuilder(builder, R.string.saved_title).append(handler.host.getString(R.string.saved_to)).append(path).toString());
        builder.setBackgroundColor(handler.host.getResources().getColor(R.color.alert_success));
        builder.show();
    }
}
