/*
 * Handles the first search reply. It parses a JSON object cut out of the response into the
 * activity's map and checks one of its values for a marker. It then starts a second request with
 * the typed word, handled by ListSearchCallback if the marker is present and by MapSearchCallback
 * otherwise. The loading dialog stays open across both requests and is closed here only when this
 * step throws.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import strings.StringDecoder;

import java.util.HashMap;

import app.update.DialogUtils;
import com.google.gson.Gson;
import app.upload.UploadTask;

public final class SearchCallback extends ResponseCallback {
	public final DictionaryActivity activity;
	
	public SearchCallback(DictionaryActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public final void onResponse(String response, Exception object) {
		DictionaryActivity activity = this.activity;
		try {
			//把返回的Json数据转换为Hashmap处理
			activity.map = (HashMap) new Gson().fromJson(
							DialogUtils.substringBetween(
											response,
											StringDecoder.decode(""),
											StringDecoder.decode("")
							).concat(StringDecoder.decode("")),
							new MapTypeToken().getType());
			if (activity.map.get(StringDecoder.decode("")).toString().contains(StringDecoder.decode(""))) {
				UploadTask request = UploadTask.create(activity, StringDecoder.decode("")+activity.textInputEditText.getText());
				request.addHeader(StringDecoder.decode(""),StringDecoder.decode(""));
				// Passes itself so the next handler can reach the activity.
				request.listener = new ListSearchCallback(this);
				request.setModeAppend();
			}else {
				UploadTask request = UploadTask.create(activity, StringDecoder.decode("")+activity.textInputEditText.getText());
				request.addHeader(StringDecoder.decode(""),StringDecoder.decode(""));
				request.listener = new MapSearchCallback(this);
				request.setModeAppend();
			}
		}catch (Exception err) {
			DialogUtils.loadingDialog.dismiss();
		}
	}
	
}
