/*
 * Assigns CollectActivity's root, toolbar, recycler view and fab fields by finding each id under
 * the given view as the field's type.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class CollectActivity_ViewBinding implements Unbinder {

	/**
	 * Must run after the layout is set, or the ids are not found under view.
	 */
	@UiThread
	public CollectActivity_ViewBinding(CollectActivity collectActivity, View view) {
		collectActivity.root = ViewFinder.find(view, R.id.root, StringDecoder.decode(""), ViewGroup.class);
		collectActivity.toolbar = ViewFinder.find(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		collectActivity.rv = ViewFinder.find(view, R.id.recycler_view, StringDecoder.decode(""), RecyclerView.class);
		collectActivity.fab = ViewFinder.find(view, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
	}

	/**
	 * Clears nothing, so the fields keep pointing at their views.
	 */
	@Override
	public void unbind() {
	}
}
