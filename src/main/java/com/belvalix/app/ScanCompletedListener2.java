/*
 * Passes a completed media scan to one of two activities by the int. 0 goes to
 * PictureBlurActivity.onImageSaved and any other value goes to
 * PictureClarityActivity.dispatchImageSaved.
 */
package com.belvalix.app;

import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

public final class ScanCompletedListener2 implements MediaScannerConnection.OnScanCompletedListener {
    public final int taskType;
    public final AppCompatActivity activity;
    public final String path;

    public ScanCompletedListener2(AppCompatActivity activity, String str, int i) {
        this.taskType = i;
        this.activity = activity;
        this.path = str;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        int i = this.taskType;
        String str2 = this.path;
        AppCompatActivity activity = this.activity;
        switch (i) {
            case 0:
                // Each handler gets the path stored at construction, then the path and Uri
                // reported by the scanner. The stored activity must match the chosen type, or the
                // cast throws.
                PictureBlurActivity.onImageSaved((PictureBlurActivity) activity, str2, str, uri);
                return;
            default:
                PictureClarityActivity.dispatchImageSaved((PictureClarityActivity) activity, str2, str, uri);
                return;
        }
    }
}
