/*
 * Assigns each annotated view field of PictureColoringActivity by looking up its id under the
 * source view through ViewFinder, passing the expected class. ButterKnife.bind finds this class by
 * its _ViewBinding suffix and calls the constructor, so the activity's view fields must stay
 * non-private for these direct assignments.
 */
package com.belvalix.app;

import binding.ViewFinder;

import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class PictureColoringActivity_ViewBinding implements Unbinder {
	@UiThread
	public PictureColoringActivity_ViewBinding(PictureColoringActivity target, View source) {
		target.root = ViewFinder.findViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
		target.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		target.button1 = ViewFinder.findViewAsType(source, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
		target.button2 = ViewFinder.findViewAsType(source, R.id.button2, StringDecoder.decode(""), MaterialButton.class);
		target.card = ViewFinder.findViewAsType(source, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
		target.card1 = ViewFinder.findViewAsType(source, R.id.card1, StringDecoder.decode(""), MaterialCardView.class);
		target.lj = ViewFinder.findViewAsType(source, R.id.lj, StringDecoder.decode(""), TextView.class);
		target.imageview1 = ViewFinder.findViewAsType(source, R.id.imageview1, StringDecoder.decode(""), ImageView.class);
	}

	/**
	 * Nothing is cleared, so the activity's view fields keep their references after unbind.
	 */
	@Override
	public void unbind() {
	}
}
