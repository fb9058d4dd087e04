/*
 * Fills every view field of a WebCodeActivity from a root view. For each field,
 * ViewFinder.findRequiredViewAsType receives the view, the id, a decoded string and the expected
 * class, and the result is assigned straight to the target's package-visible field. The field set
 * matches the @BindView fields of the activity. unbind is empty, so the fields keep pointing at
 * the views afterwards.
 */
package com.belvalix.app;

import strings.StringDecoder;
import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class WebCodeActivity_ViewBinding implements Unbinder {

	/**
	 * Annotated for the UI thread, because it reads the view hierarchy of the target.
	 */
	@UiThread
	public WebCodeActivity_ViewBinding(WebCodeActivity target, View source) {
		target.root = ViewFinder.findRequiredViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
		target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		target.textInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.textInputLayout, StringDecoder.decode(""), TextInputLayout.class);
		target.textInputEditText = ViewFinder.findRequiredViewAsType(source, R.id.textInputEditText, StringDecoder.decode(""), TextInputEditText.class);
		target.textView = ViewFinder.findRequiredViewAsType(source, R.id.textView, StringDecoder.decode(""), TextView.class);
		target.toolBarLayout = ViewFinder.findRequiredViewAsType(source, R.id.toolBarLayout, StringDecoder.decode(""), CollapsingToolbarLayout.class);
		target.fab = ViewFinder.findRequiredViewAsType(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
	}

	/**
	 * Clears nothing, so the activity's fields stay set after unbinding.
	 */
	@Override
	public void unbind() {
	}
}
