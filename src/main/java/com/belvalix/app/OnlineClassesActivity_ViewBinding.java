/*
 * Assigns each of the activity's eight annotated view fields from the inflated layout, looking
 * each one up by its id and expected class. It must run before any field is read, which onCreate
 * ensures by calling ButterKnife.bind right after setContentView. unbind clears nothing, so the
 * references remain after it.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.ViewFinder;

public class OnlineClassesActivity_ViewBinding implements Unbinder {
	
	@UiThread
	public OnlineClassesActivity_ViewBinding(OnlineClassesActivity b, View v) {
		
		b.toolbar = ViewFinder.findView(v, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		b.root = ViewFinder.findView(v, R.id.root, StringDecoder.decode(""), ViewGroup.class);
		b.textInputLayout = ViewFinder.findView(v, R.id.textInputLayout, StringDecoder.decode(""), TextInputLayout.class);
		b.textInputEditText = ViewFinder.findView(v, R.id.textInputEditText, StringDecoder.decode(""), TextInputEditText.class);
		b.fab = ViewFinder.findView(v, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
		b.textview1 = ViewFinder.findView(v, R.id.textview1, StringDecoder.decode(""), TextView.class);
		b.textview2 = ViewFinder.findView(v, R.id.textview2, StringDecoder.decode(""), TextView.class);
		b.cardview1 = ViewFinder.findView(v, R.id.cardview1, StringDecoder.decode(""), MaterialCardView.class);
	}
	@Override
	public void unbind() {
	}
}
