/*
 * Handles the upload service's reply by parsing the JSON text into a map, decoding one of its
 * values from Base64 into a bitmap, and showing it in the activity's result card with an animated
 * layout change.
 */
package com.belvalix.app;

import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import callback.ResponseCallback;

import java.util.HashMap;

import com.google.gson.Gson;

import strings.StringDecoder;

import app.update.DialogUtils;

public final class ImageResponseCallback extends ResponseCallback {
	
	private final UploadTask owner;
	
	@Override
	public final void onResult(String _param1, Exception _param2) {
		try {
			HashMap<String, Object> res = new Gson().fromJson(_param1, new ImageMapTypeToken().getType());
			// owner.owner is the PictureComicActivity that started the UploadTask.
			TransitionManager.beginDelayedTransition(this.owner.owner.root, new AutoTransition());
			this.owner.owner.card1.setVisibility(View.VISIBLE);
			this.owner.owner.imageview1.setImageBitmap(PictureComicActivity.base64ToFile(String.valueOf(res.get(StringDecoder.decode("")))));
			DialogUtils.loadingDialog.dismiss();
		} catch (Exception _e) {
			// Any failure, including unparseable JSON or bad Base64, lands here, so the loading
			// dialog is closed on both paths.
			DialogUtils.loadingDialog.dismiss();
		}
	}
	
	public ImageResponseCallback(UploadTask owner) {
		super();
		this.owner = owner;
	}
	
}
