/*
 * Looks up the root, toolbar and rv views in source by id, passing each one's expected class, and
 * stores them in the activity's fields. unbind does nothing, so the fields keep their views.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ViewFinder;

public class IptvActivity_ViewBinding implements Unbinder {
	@UiThread
	public IptvActivity_ViewBinding(IptvActivity target, View source) {
		target.root = ViewFinder.find(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
		target.toolbar = ViewFinder.find(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		
		target.rv = ViewFinder.find(source, R.id.rv, StringDecoder.decode(""), RecyclerView.class);
	}
	@Override
	public void unbind() {
	}
}
