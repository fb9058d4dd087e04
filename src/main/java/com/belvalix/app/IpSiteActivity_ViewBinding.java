/*
 * Binds IpSiteActivity's eight view fields from a source view. Each field is looked up by resource
 * id through ViewFinder.findRequiredViewAsType, together with a decoded description string and the
 * expected class. unbind is empty, so the fields keep their views.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.ViewFinder;

/**
 * Implements Unbinder, so it can be returned from a bind call.
 */
public class IpSiteActivity_ViewBinding implements Unbinder {

	/**
	 * Both cards, copy included, are typed as MaterialCardView; the text view is an
	 * AutoCompleteTextView.
	 */
	@UiThread
	public IpSiteActivity_ViewBinding(IpSiteActivity  target,  View  source) {
		target.root = ViewFinder.findRequiredViewAsType(source, R.id.root,  StringDecoder.decode(""), ViewGroup.class);
		target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		target.textInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.text_input_layout, StringDecoder.decode(""), TextInputLayout.class);
		target.textInputEditText = ViewFinder.findRequiredViewAsType(source, R.id.text_input_edit_text, StringDecoder.decode(""), TextInputEditText.class);
		target.fab = ViewFinder.findRequiredViewAsType(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
		target.textView = ViewFinder.findRequiredViewAsType(source, R.id.text_view, StringDecoder.decode(""), AutoCompleteTextView.class);
		target.card = ViewFinder.findRequiredViewAsType(source, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
		target.copy = ViewFinder.findRequiredViewAsType(source, R.id.copy, StringDecoder.decode(""), MaterialCardView.class);
	}
	/**
	 * Clears nothing, so the fields still point at their views after this returns.
	 */
	@Override
	public void unbind() {
	}
}
