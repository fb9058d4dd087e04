/*
 * Background step of the upload. doInBackground Base64-encodes the owner's picked file into
 * owner.base64, and onFinished builds the upload request with owner.access_token in its URL,
 * attaches base64 as a parameter and hands the reply to ImageResponseCallback.
 */
package com.belvalix.app;

import android.app.Activity;


import strings.StringDecoder;

import app.update.BackgroundTask;

public final class UploadTask extends BackgroundTask {
	
	final PictureComicActivity owner;
	
	@Override
	public final void onFinished() {
		// app.upload.UploadTask is a separate request class, not this one.
		app.upload.UploadTask request = app.upload.UploadTask.create(this.owner, StringDecoder.decode("") + this.owner.access_token + StringDecoder.decode(""));
		request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
		String paramKey = StringDecoder.decode("");
		request.addParam(this.owner.base64, paramKey);
		request.listener = new ImageResponseCallback(this);
		request.setModeDefault();
	}
	
	@Override
	public final void doInBackground() {
		this.owner.base64 = PictureComicActivity.imageToBase64(this.owner.path);
	}
	
	public UploadTask(PictureComicActivity owner, Activity activity) {
		super(activity);
		this.owner = owner;
	}
	
}
