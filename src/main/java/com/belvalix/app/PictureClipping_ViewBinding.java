/*
 * Assigns each view field of PictureClipping from the given root view through ViewFinder, casting
 * each lookup to the field's type. The fields are package-private so this class can set them.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import binding.ViewFinder;

public class PictureClipping_ViewBinding implements Unbinder {

	/**
	 * Runs on the UI thread, as annotated, and assigns every field exactly once.
	 */
	@UiThread
	public PictureClipping_ViewBinding(PictureClipping PictureClipping, View view) {
		PictureClipping.root = 
			ViewFinder.findViewAsType(view, R.id.root , StringDecoder.decode(""), ViewGroup.class);
		PictureClipping.toolbar = 
			ViewFinder.findViewAsType(view, R.id.toolbar , StringDecoder.decode(""), Toolbar.class);
		PictureClipping.img = 
			ViewFinder.findViewAsType(view, R.id.img , StringDecoder.decode(""), ImageView.class);
		PictureClipping.button1 = 
			ViewFinder.findViewAsType(view, R.id.button1 , StringDecoder.decode(""), MaterialButton.class);
		PictureClipping.button2 = 
			ViewFinder.findViewAsType(view, R.id.button2 , StringDecoder.decode(""), MaterialButton.class);
	}

	/**
	 * Does nothing, so the activity keeps its view references.
	 */
	@Override
	@CallSuper
	public void unbind() {
	}

}
