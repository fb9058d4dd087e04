/*
 * Handles the upload reply: parses the JSON into a map, reveals card1 with a transition, shows the
 * base64 image field in imageview1 and dismisses the loading dialog.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import strings.StringDecoder;

import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import java.util.HashMap;

import com.google.gson.Gson;

import app.update.DialogUtils;

public final class ClarityResponseHandler extends ResponseCallback {

	public final ImageUploadTask task;

	@Override
public final void onResponse(String response, Exception error) {
		final ImageUploadTask task = this.task;

		try {

			// The error argument is ignored; any exception, such as an unparseable response, skips
			// every remaining step, including the dismissal.
			final HashMap<String, Object> info = new Gson().fromJson(response, 
				new ImageMapTypeToken().getType());

			PictureClarityActivity activity = task.owner;
			TransitionManager.beginDelayedTransition(activity.root, new AutoTransition());
			activity.card1.setVisibility(View.VISIBLE);
			activity.imageview1.setImageBitmap(PictureClarityActivity.base64ToFile(String.valueOf(info.get(StringDecoder.decode(""))))); 
			DialogUtils.loadingDialog.dismiss();
			
		} catch (Exception ignored) {
		}
	}

	public ClarityResponseHandler(ImageUploadTask task) {
		super();
		this.task = task;
	}
    
}
