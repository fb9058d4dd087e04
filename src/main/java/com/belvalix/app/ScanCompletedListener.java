package com.belvalix.app;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
	
	public final com.belvalix.app.DownloadListener2 owner;
	
	public ScanCompletedListener(com.belvalix.app.DownloadListener2 owner) {
		this.owner = owner;
	}
	
	@Override
	public void onScanCompleted(String path, Uri uri){
		
		owner.activity.RecordTestCount++;
		if (owner.activity.RecordTestCount >= owner.activity.TestCount){
			
			owner.activity.downloadState = true;
		}
	}
}
