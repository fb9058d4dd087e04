/*
 * Fills each view field of PictureClarityActivity by looking up its id in the given root view and
 * casting it to the field's type through ViewFinder, passing a decoded string with each lookup.
 * The fields are package-private, which lets this class in the same package assign them directly.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import binding.ViewFinder;

public class PictureClarityActivity_ViewBinding implements Unbinder {

	/**
	 * Runs on the UI thread, as annotated, because it reads the view hierarchy; each field is
	 * assigned once here.
	 */
	@UiThread
	public PictureClarityActivity_ViewBinding(PictureClarityActivity PictureClarityActivity, View view) {
		PictureClarityActivity.root = 
			ViewFinder.findViewAsType(view, R.id.root , StringDecoder.decode(""), ViewGroup.class);
		PictureClarityActivity.toolbar = 
			ViewFinder.findViewAsType(view, R.id.toolbar , StringDecoder.decode(""), Toolbar.class);
		PictureClarityActivity.button1 = 
			ViewFinder.findViewAsType(view, R.id.button1 , StringDecoder.decode(""), MaterialButton.class);
		PictureClarityActivity.button2 = 
			ViewFinder.findViewAsType(view, R.id.button2 , StringDecoder.decode(""), MaterialButton.class);
		PictureClarityActivity.card = 
			ViewFinder.findViewAsType(view, R.id.card , StringDecoder.decode(""), MaterialCardView.class);
		PictureClarityActivity.card1 = 
			ViewFinder.findViewAsType(view, R.id.card1 , StringDecoder.decode(""), MaterialCardView.class);
		PictureClarityActivity.lj = 
			ViewFinder.findViewAsType(view, R.id.lj , StringDecoder.decode(""), TextView.class);
		PictureClarityActivity.imageview1 = 
			ViewFinder.findViewAsType(view, R.id.imageview1 , StringDecoder.decode(""), ImageView.class);
	}

	/**
	 * Unbinding does nothing, so the activity keeps its view references after this call.
	 */
	@Override
	@CallSuper
	public void unbind() {
	}

}
