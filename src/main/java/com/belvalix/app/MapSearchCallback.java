/*
 * Handles the second search reply when SearchCallback took its single-entry branch. After closing
 * the loading dialog, it parses the whole response into a map and digs two levels into nested
 * objects. It adds the innermost map as the only entry of listmap and shows it in rv with a new
 * adapter.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import strings.StringDecoder;

import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import java.util.HashMap;

import app.update.DialogUtils;
import com.google.gson.Gson;

public final class MapSearchCallback extends ResponseCallback {
	public final SearchCallback searchCallback;
	public MapSearchCallback(SearchCallback searchCallback) {
		super();
		this.searchCallback = searchCallback;
	}
	
	@Override
	public final void onResponse(String response, Exception object) {
		SearchCallback searchCallback = this.searchCallback;
		DialogUtils.loadingDialog.dismiss();
		try {
			DictionaryActivity activity = searchCallback.activity;
			DictionaryActivity activity1 = searchCallback.activity;
			
			activity.map.clear();
			activity1.listmap.clear();
			//把返回的Json数据转换为Hashmap处理
			activity1.map = (HashMap) new Gson().fromJson(
							response,
							new WordMapTypeToken().getType());
			// Gson yields nested objects as its own map type, not HashMap, so each level is
			// written back to JSON and parsed again into a HashMap before the next key is read.
			activity1.map = (HashMap) new Gson()
							.fromJson(
											new Gson().toJson(activity1.map.get(StringDecoder.decode(""))),
											new DetailMapTypeToken().getType());
			activity1.map = (HashMap) new Gson()
							.fromJson(
											new Gson().toJson(activity1.map.get(StringDecoder.decode(""))),
											new ItemMapTypeToken().getType());
			// listmap holds exactly one entry after this, since it was cleared above.
			activity1.listmap.add(activity1.map);
			TransitionManager.beginDelayedTransition(activity1.root, new AutoTransition());
			
			activity1.rv.setVisibility(View.VISIBLE);
			activity1.rv.setAdapter(activity1.new Recyclerview1Adapter(activity1.listmap));
			activity1.rv.getAdapter().notifyDataSetChanged();
		}catch (Exception err) {
			if (searchCallback.activity.rv.getAdapter() != null) searchCallback.activity.rv.getAdapter().notifyDataSetChanged();
		}
	}
	
}
