/*
 * Handles the second search reply when SearchCallback took its list branch. It closes the loading
 * dialog and cuts a JSON array out of the response. It parses that array into the activity's
 * listmap and shows it in rv with a new adapter.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import strings.StringDecoder;

import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import java.util.ArrayList;

import app.update.DialogUtils;
import com.google.gson.Gson;

public final class ListSearchCallback extends ResponseCallback {
	public final SearchCallback searchCallback;
	public ListSearchCallback(SearchCallback searchCallback) {
		super();
		this.searchCallback = searchCallback;
	}
	
	@Override
	public final void onResponse(String response, Exception object) {
		SearchCallback searchCallback = this.searchCallback;
		// Closed first so the dialog goes away even when parsing fails.
		DialogUtils.loadingDialog.dismiss();
		try {
			DictionaryActivity activity = searchCallback.activity;
			DictionaryActivity activity1 = searchCallback.activity;
			
			activity.map.clear();
			activity1.listmap.clear();
			//把返回的Json数据转换为ArrayList处理
			activity1.listmap = (ArrayList) new Gson().fromJson(
							DialogUtils.substringBetween(
											response,
											StringDecoder.decode(""),
											StringDecoder.decode("")
							).concat(StringDecoder.decode("")),
							new ListMapTypeToken().getType());
			TransitionManager.beginDelayedTransition(activity1.root, new AutoTransition());
			
			activity1.rv.setVisibility(View.VISIBLE);
			activity1.rv.setAdapter(activity1.new Recyclerview1Adapter(activity1.listmap));
			activity1.rv.getAdapter().notifyDataSetChanged();
		}catch (Exception err) {
			// The adapter from an earlier search holds the same list that was cleared above, so
			// this refresh shows no rows.
			if (searchCallback.activity.rv.getAdapter() != null) searchCallback.activity.rv.getAdapter().notifyDataSetChanged();
		}
	}
	
}
