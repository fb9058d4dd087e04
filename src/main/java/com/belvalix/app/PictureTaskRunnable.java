/*
 * Packs two unrelated jobs into one Runnable, chosen by kind, and casts first, second and third
 * differently for each. Kind 0 saves a web picture bitmap under a time-stamped name. If the save
 * succeeds it hands the file to the media scanner with a ScanResultListener, otherwise it closes
 * the shared loading dialog. Every other kind forwards a format change to a renderer listener.
 */
package com.belvalix.app;

import strings.StringDecoder;

import app.update.DialogUtils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 按 kind 分派：保存网页图片，或转发输入格式变化事件
 */
public final class PictureTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PictureTaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                WebPictureActivity.Recyclerview1Adapter.ImageClickListener owner1 = (WebPictureActivity.Recyclerview1Adapter.ImageClickListener) first;
                View view1 = (View) second;
                Bitmap bmp1 = (Bitmap) third;
                view1.getContext();
                String folder = StringDecoder.decode("");
                SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""));
                // The file name is a decoded prefix, then the current time formatted by sdf, then
                // a decoded suffix. Two saves whose times format to the same text therefore get
                // the same name.
                String filename = StringDecoder.decode("") + sdf.format(new Date()) + StringDecoder.decode("");
                String savedPath = DialogUtils.saveBitmap(folder, filename, bmp1);
                if (savedPath != null) {
                    MediaScannerConnection.scanFile((Activity) view1.getContext(),
                            new String[]{savedPath}, null,
                            new ScanResultListener(owner1, view1, savedPath, 0));
                } else {
                    // A null path means no file to scan, so no scan is started and the loading
                    // dialog is dismissed here instead.
                    DialogUtils.loadingDialog.dismiss();
                }
                return;
            }
            default: {
                video.RendererListener.EventDispatcher dispatcher = (video.RendererListener.EventDispatcher) first;
                player.Format format = (player.Format) second;
                codec.Evaluation evaluation = (codec.Evaluation) third;
                video.RendererListener listener = dispatcher.listener;
                // onFormatChanged is always called before onInputFormatChanged, on whatever thread
                // runs this task.
                listener.onFormatChanged();
                listener.onInputFormatChanged(format, evaluation);
                return;
            }
        }
    }
}
