/*
 * Runs one of three unrelated jobs chosen by kind, casting target, value and extra differently in
 * each branch. Kind 0 saves a bitmap as a time-stamped PNG and starts a media scan, whose
 * completion MediaScanListener2 handles. Kind 1 stores a string on a load object reached through a
 * PlayerCallbacks, registers an optional entry, then continues the outer object. Any other kind
 * writes a byte array to an output held by target.
 */
package com.belvalix.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.update.DialogUtils;

public final class MultiJobRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object value;
    public final Object extra;

    public MultiJobRunnable(Object target, Object value, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                DeWatermark2Activity.SaveCallback this$0 = (DeWatermark2Activity.SaveCallback) target;
                View v = (View) value;
                Bitmap bitmapd = (Bitmap) extra;
                v.getContext();
                // The file name uses only the time of day. A save at 14:05:09 is named
                // Image-14-05-09.png, and two saves in the same second, or at the same clock time
                // on different days, produce the same name.
                SimpleDateFormat formatd = new SimpleDateFormat("HH-mm-ss");
                Date curDated = new Date();
                String time = formatd.format(curDated);
                String path = DialogUtils.saveBitmap("/呆萌助手/短视频去水印/封面/", "Image-" + time + ".png", bitmapd);

                // A null path from saveBitmap skips the scan and only dismisses the loading
                // dialog, so the dialog is not left on screen.
                if (path != null) {
                    // Passing null MIME types lets the scanner infer the type from the .png
                    // extension.
                    MediaScannerConnection.scanFile(((Activity) v.getContext()),
                            new String[]{path}, null, new MediaScanListener2(this$0, v, path, 0));
                } else {
                    DialogUtils.loadingDialog.dismiss();
                }
                return;
            }
            case 1: {
                com.google.android.exoplayer2.source.rtsp.OooO0O0_2 this$0 =
                        (com.google.android.exoplayer2.source.rtsp.OooO0O0_2) target;
                String string = (String) value;
                com.google.android.exoplayer2.source.rtsp.OooO00o_2 message =
                        (com.google.android.exoplayer2.source.rtsp.OooO00o_2) extra;

                // Reaches the load object through the PlayerCallbacks held by this$0, whose target
                // must be of this type, and stores the string on it.
                com.google.android.exoplayer2.source.rtsp.OooOO0_2.OooO0OO_2 loadInfo =
                        (com.google.android.exoplayer2.source.rtsp.OooOO0_2.OooO0OO_2) ((PlayerCallbacks) this$0.OooO0OO).target;
                loadInfo.OooO0OO = string;

                com.google.android.exoplayer2.source.rtsp.OooOO0O_2.OooO00o_2 next = message.OooO();
                com.google.android.exoplayer2.source.rtsp.OooOO0_2 outer = loadInfo.this$0;
                // The entry is stored only when OooO() returns non-null, keyed by the int from
                // OooO0Oo(), which also sets the outer flag. OooO0oo() is called in both cases.
                if (next != null) {
                    com.google.android.exoplayer2.source.rtsp.OooO0o_2 client = outer.OooOOOO;
                    int port = message.OooO0Oo();
                    client.OooOo00.OooOOO.put(port, next);
                    outer.OooOooo = true;
                }
                outer.OooO0oo();
                return;
            }
            default: {
                com.google.android.exoplayer2.source.rtsp.OooOO0O_2.OooOO0_2 this$0 =
                        (com.google.android.exoplayer2.source.rtsp.OooOO0O_2.OooOO0_2) target;
                byte[] data = (byte[]) value;

                // An exception from write is caught here and not rethrown to whoever runs this
                // job.
                try {
                    this$0.OooOO0o.write(data);
                } catch (Exception error) {
                    if (!this$0.this$0.OooOOo0) {
                        this$0.this$0.OooOO0o.getClass();
                    }
                }
                return;
            }
        }
    }
}
