/*
 * Fills the activity's five view fields by looking up each id in the given root view as the
 * expected type. The constructor must run before any listener or method touches those fields.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

public class PictureSystemClipping_ViewBinding implements Unbinder {

	@UiThread
	public PictureSystemClipping_ViewBinding(PictureSystemClipping obj, View view) {
		obj.root = binding.ViewFinder.findViewAsType(view, R.id.root, StringDecoder.decode(""), ViewGroup.class);
		obj.toolbar = binding.ViewFinder.findViewAsType(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
			obj.img = binding.ViewFinder.findViewAsType(view, R.id.img, StringDecoder.decode(""), ImageView.class);
		obj.button1 = binding.ViewFinder.findViewAsType(view, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
		obj.button2 = binding.ViewFinder.findViewAsType(view, R.id.button2, StringDecoder.decode(""), MaterialButton.class);
	}
	
	/**
	 * Leaves the bound fields as they are, so the activity keeps its view references after
	 * unbinding.
	 */
	@Override
	public void unbind() {
		
	}
}
