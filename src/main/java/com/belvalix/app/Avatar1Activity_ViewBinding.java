/*
 * Assigns the root, toolbar and RecyclerView fields of Avatar1Activity by id lookup under the
 * given view, each checked against its expected class.
 */
package com.belvalix.app;

import strings.StringDecoder;

import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class Avatar1Activity_ViewBinding implements Unbinder {
	@UiThread
	public Avatar1Activity_ViewBinding(Avatar1Activity target, View view) {
		target.root = ViewFinder.findView(view, R.id.root, StringDecoder.decode(""), ViewGroup.class);
		target.toolbar = ViewFinder.findView(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		target.rv = ViewFinder.findView(view, R.id.rv, StringDecoder.decode(""), RecyclerView.class);
	}
	/**
	 * Leaves the three fields set; no view reference is released here.
	 */
	@Override
	public void unbind() {
	}
}
