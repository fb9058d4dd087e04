/*
 * Receives the result of one speed-test download. On success it asks the media scanner to index
 * the saved file, with a ScanCompletedListener that counts the finished run on the owning
 * NetworkSpeedActivity.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.app.Activity;
import android.media.MediaScannerConnection;

import app.callback.LoadListener;
import app.update.FileUtils;

public final class DownloadListener2 implements LoadListener {
	
	public final NetworkSpeedActivity activity;
	public final String fileName;
	public final String label;
	
	public DownloadListener2(NetworkSpeedActivity activity, String fileName, String label) {
		this.activity = activity;
		this.fileName = fileName;
		this.label = label;
	}
	
	/**
	 * Nothing is counted on failure, so a failed run never advances the test count.
	 */
	@Override
	public void onError(){
	}
	
	@Override
	public void onSuccess(){
		
		MediaScannerConnection.scanFile((Activity)activity.context, 
										new String[]{FileUtils.getExternalStoragePath().concat(fileName) + StringDecoder.decode("bA==") + label},
										null, 
										new ScanCompletedListener(this));
	}
}
