package com.belvalix.app;

import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

public final class ScanCompletedListener3 implements MediaScannerConnection.OnScanCompletedListener {
    public final int kind;
    public final AppCompatActivity activity;
    public final String path;

    public ScanCompletedListener3(final AppCompatActivity activity, final String path, final int kind) {
        this.kind = kind;
        this.activity = activity;
        this.path = path;
    }
    @Override
    public final void onScanCompleted(String scannedPath, Uri uri){
        switch (kind) {
            case 0: {
                final DrawActivity drawActivity = (DrawActivity)activity;
                final String filepath = path;
                DrawActivity.onMediaScanned(drawActivity, filepath, scannedPath, uri);
                break;
            }
            case 1: {
                final PictureGreyActivity greyActivity = (PictureGreyActivity)activity;
                final String filepath = path;
                PictureGreyActivity.onMediaScanned(greyActivity, filepath, scannedPath, uri);
                break;
            }
            default: {
                final PictureSketchActivity sketchActivity = (PictureSketchActivity)activity;
                final String filepath = path;
                PictureSketchActivity.onMediaScanned(sketchActivity, filepath, scannedPath, uri);
                break;
            }
        }
    }
}
