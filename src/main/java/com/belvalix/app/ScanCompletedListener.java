/*
 * Handles the end of a media scan in one of two modes chosen by the constructor. With a
 * DownloadListener2 owner it counts a finished speed-test run. Otherwise it forwards the scanned
 * path and uri, together with the stored path, to a picture screen selected by kind.
 */
package com.belvalix.app;

import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
	
	public final com.belvalix.app.DownloadListener2 owner;
    public final int kind;
    public final AppCompatActivity activity;
    public final String path;
	
	public ScanCompletedListener(com.belvalix.app.DownloadListener2 owner) {
		this.owner = owner;
        // kind is unused in this mode, because owner is non-null and onScanCompleted never reaches
        // onSaved.
        this.kind = 0;
        this.activity = null;
        this.path = null;
	}

    public ScanCompletedListener(final AppCompatActivity activity, final String path, final int kind) {
        this.owner = null;
        this.kind = kind;
        this.activity = activity;
        this.path = path;
    }
	
	@Override
	public void onScanCompleted(String scannedPath, Uri uri){
		if (owner == null) {
			onSaved(scannedPath, uri);
			return;
		}
		
		// RecordTestCount starts at 1, so the first scan makes it 2 and the second makes it 3.
		// That meets TestCount and sets downloadState, which ends the test loop.
		owner.activity.RecordTestCount++;
		if (owner.activity.RecordTestCount >= owner.activity.TestCount){
			
			owner.activity.downloadState = true;
		}
	}

    private void onSaved(String scannedPath, Uri uri){
        // 0 selects DrawActivity, 1 selects PictureGreyActivity, and any other value selects
        // PictureSketchActivity. activity must be of the chosen class or the cast throws.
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
