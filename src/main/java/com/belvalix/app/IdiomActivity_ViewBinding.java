/*
 * Binds IdiomActivity's view fields from a source view. Each field is looked up by resource id
 * through ViewFinder.findRequiredViewAsType, which is also given a decoded description string and
 * the class the view is expected to have. unbind does nothing, so the fields keep their views
 * after unbinding.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.ViewFinder;

/**
 * Implements Unbinder, so it can be handed back as the result of a bind call.
 */
public class IdiomActivity_ViewBinding implements Unbinder {

	/**
	 * Fills all sixteen fields from the root, toolbar and input views through to the ten text
	 * views. Each lookup names the expected type, so a view of another type is not silently stored
	 * in a field.
	 */
	@UiThread
	public IdiomActivity_ViewBinding(IdiomActivity  target,  View  source) {
		target.root = ViewFinder.findRequiredViewAsType(source, R.id.root,  StringDecoder.decode(""), ViewGroup.class);
		target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		target.textInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.text_input_layout, StringDecoder.decode(""), TextInputLayout.class);
		target.textInputEditText = ViewFinder.findRequiredViewAsType(source, R.id.text_input_edit_text, StringDecoder.decode(""), TextInputEditText.class);
		target.fab = ViewFinder.findRequiredViewAsType(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
		target.linear = ViewFinder.findRequiredViewAsType(source, androidx.constraintlayout.widget.R.id.linear, StringDecoder.decode(""), LinearLayout.class);
		target.textview1 = ViewFinder.findRequiredViewAsType(source, R.id.textview1, StringDecoder.decode(""), TextView.class);
		target.textview2 = ViewFinder.findRequiredViewAsType(source, R.id.textview2, StringDecoder.decode(""), TextView.class);
		target.textview3 = ViewFinder.findRequiredViewAsType(source, R.id.textview3, StringDecoder.decode(""), TextView.class);
		target.textview4 = ViewFinder.findRequiredViewAsType(source, R.id.textview4, StringDecoder.decode(""), TextView.class);
		target.textview5 = ViewFinder.findRequiredViewAsType(source, R.id.textview5, StringDecoder.decode(""), TextView.class);
		target.textview6 = ViewFinder.findRequiredViewAsType(source, R.id.textview6, StringDecoder.decode(""), TextView.class);
		target.textview7 = ViewFinder.findRequiredViewAsType(source, R.id.textview7, StringDecoder.decode(""), TextView.class);
		target.textview8 = ViewFinder.findRequiredViewAsType(source, R.id.textview8, StringDecoder.decode(""), TextView.class);
		target.textview9 = ViewFinder.findRequiredViewAsType(source, R.id.textview9, StringDecoder.decode(""), TextView.class);
		target.textview10 = ViewFinder.findRequiredViewAsType(source, R.id.textview10, StringDecoder.decode(""), TextView.class);
	}
	/**
	 * Leaves every field set; nothing is cleared or released here.
	 */
	@Override
	public void unbind() {
	}
}
