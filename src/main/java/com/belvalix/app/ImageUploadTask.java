/*
 * Encodes the picked image and then builds the clarity request. doInBackground stores the base64
 * of the activity's path in its base64 field. onFinished reads that field and access_token, so
 * both must be set before it runs.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.app.Activity;

import app.upload.UploadTask;

import app.update.BackgroundTask;

public final class ImageUploadTask extends BackgroundTask {

	public final PictureClarityActivity owner;

	@Override
    public final void doInBackground() {
		final PictureClarityActivity activity = this.owner;
		activity.base64 = PictureClarityActivity.imageToBase64(activity.path);
		
	}

	@Override
public final void onFinished() {
		final PictureClarityActivity activity = this.owner;

		UploadTask upload = UploadTask.create(activity,
			StringDecoder.decode("") +
			activity.access_token +
			StringDecoder.decode("")
			);

		upload.addHeader(StringDecoder.decode(""), 
			StringDecoder.decode(""));

		upload.addParam(activity.base64, StringDecoder.decode(""));

		// The handler keeps this task so it can reach the owning activity.
		upload.listener = new ClarityResponseHandler(this);

		upload.setModeDefault();
	}

	public ImageUploadTask(PictureClarityActivity owner, Activity activity) {
		super(activity);
		this.owner = owner;
	}
    
}
