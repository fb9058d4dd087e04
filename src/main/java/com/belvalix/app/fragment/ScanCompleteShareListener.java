/*
 * Completes the save-and-scan path of ImageSaveTask and Cybz3ImageSaveTask after
 * MediaScannerConnection finishes. mode picks the holder cast: 0 casts it to Cybz2FragmentHolder
 * and any other value to Cybz3FragmentHolder, so a holder of the other type throws
 * ClassCastException. Both branches broadcast an intent carrying the scanned URI and dismiss the
 * shared loading dialog. They then build a message from the saved title, the saved_to text and the
 * path, and pass it with the alert_success color to OooO0O0_2.showInColor.
 */
package com.belvalix.app.fragment;

import strings.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;

import targets.FragmentHolder;
import dialog.DialogBuilder;
import app.parse.ViewHelper;
import app.update.DialogUtils;
import com.belvalix.app.R;

public final class ScanCompleteShareListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * ImageSaveTask passes 0 and Cybz3ImageSaveTask passes 1.
     */
    public final int mode;
    public final FragmentHolder holder;
    public final View view;
    public final String path;

    /**
     * The constructor takes mode last, although it is the first field.
     */
    public ScanCompleteShareListener(FragmentHolder holder, View view, String path, int mode) {
        super();
        this.mode = mode;
        this.holder = holder;
        this.view = view;
        this.path = path;
    }

    @Override
    public final void onScanCompleted(String s, final Uri uri) {
        switch (mode) {
            case 0:
                final Cybz2FragmentHolder holder = (Cybz2FragmentHolder) this.holder;
                // A null holder throws NullPointerException here, before any broadcast.
                holder.getClass();
                Intent mediaScanIntent = new Intent(StringDecoder.decode(""));
                mediaScanIntent.setData(uri);
                ((Activity) view.getContext()).sendBroadcast(mediaScanIntent);
                DialogUtils.loadingDialog.dismiss();
                {
                    final DialogBuilder dialogBuilder = DialogBuilder.create(((Activity) view.getContext()));
                    // The message is built from the same three parts in both branches; only the
                    // holder type differs.
                    dialogBuilder.setText(ViewHelper.startNewBuilder(dialogBuilder, R.string.saved_title).append(holder.fragment.getString(R.string.saved_to)).append(path).toString());
                    android.support.v4.media.OooO0O0_2.showInColor(holder.fragment.getResources(), R.color.alert_success, dialogBuilder);
                }
                return;
            default:
                final Cybz3FragmentHolder holder3 = (Cybz3FragmentHolder) this.holder;
                holder3.getClass();
                Intent mediaScanIntent3 = new Intent(StringDecoder.decode(""));
                // As in mode 0, the intent's data is the URI reported by the scan, not the saved
                // path.
                mediaScanIntent3.setData(uri);
                ((Activity) view.getContext()).sendBroadcast(mediaScanIntent3);
                DialogUtils.loadingDialog.dismiss();
                final DialogBuilder dialogBuilder = DialogBuilder.create(((Activity) view.getContext()));
                dialogBuilder.setText(ViewHelper.startNewBuilder(dialogBuilder, R.string.saved_title).append(holder3.fragment.getString(R.string.saved_to)).append(path).toString());
                android.support.v4.media.OooO0O0_2.showInColor(holder3.fragment.getResources(), R.color.alert_success, dialogBuilder);
                return;
        }
    }

}
