/*
 * Handles two dialog buttons. Kind 0 forwards the click to the QR code screen with its dialog and
 * image view, and kind 1 deletes a list of files in the background. The view field holds an
 * ImageView or a Context, depending on which constructor ran.
 */
package com.belvalix.app;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import app.dialog.FileDeleteRunnable;

/**
 * 二维码功能点击监听器
 */
public final class QrCodeClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object view;
    public final AlertDialog dialog;

    public QrCodeClickListener(QRCodeActivity activity, AlertDialog dialog, ImageView imageView) {
        this.kind = 0;
        this.target = activity;
        this.dialog = dialog;
        this.view = imageView;
    }

    public QrCodeClickListener(List files, Context context, AlertDialog dialog) {
        this.kind = 1;
        this.target = files;
        this.view = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clicked) {
        switch (this.kind) {
            case 0:
                com.belvalix.app.QRCodeActivity.onDialogButtonClick(((QRCodeActivity) this.target), this.dialog, ((ImageView) this.view), clicked);
                break;
            default:
                List deleteFile = (List) this.target;
                Context context = (Context) this.view;
                // A new thread starts on each click, so deletion runs off the UI thread. The
                // dialog is passed along rather than dismissed here.
                new Thread(new FileDeleteRunnable(deleteFile, context, this.dialog)).start();
                break;
        }
    }
}
