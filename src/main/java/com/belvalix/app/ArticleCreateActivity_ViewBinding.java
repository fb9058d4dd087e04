/*
 * Fills each view field of ArticleCreateActivity by looking up its id under the given root view
 * through ViewFinder.findView, passing the expected class and a decoded string with each lookup.
 * The constructor must run before any of those fields is used.
 */
package com.belvalix.app;

import strings.StringDecoder;

import binding.ViewFinder;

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

public class ArticleCreateActivity_ViewBinding implements Unbinder {
	@UiThread
	public ArticleCreateActivity_ViewBinding(ArticleCreateActivity target, View view) {
		// Each lookup is independent, so the order of these assignments does not matter; card, for
		// example, is assigned after textView although it is declared before it.
		target.root = ViewFinder.findView(view, R.id.root, StringDecoder.decode(""), ViewGroup.class);
		target.toolbar = ViewFinder.findView(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		target.textInputLayout = ViewFinder.findView(view, R.id.textInputL, StringDecoder.decode(""), TextInputLayout.class);
		target.textInputEditText = ViewFinder.findView(view, R.id.one, StringDecoder.decode(""), TextInputEditText.class);
		target.textInputLayout2 = ViewFinder.findView(view, R.id.textInputL2, StringDecoder.decode(""), TextInputLayout.class);
		target.textInputEditText2 = ViewFinder.findView(view, R.id.two, StringDecoder.decode(""), TextInputEditText.class);
		target.fab = ViewFinder.findView(view, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
		target.textView = ViewFinder.findView(view, R.id.autoCompleteTextView1, StringDecoder.decode(""), AutoCompleteTextView.class);
		target.card = ViewFinder.findView(view, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
		target.copy = ViewFinder.findView(view, R.id.copy, StringDecoder.decode(""), MaterialCardView.class);
	}
	/**
	 * Nothing is cleared here, so the activity's fields keep their view references after unbind().
	 */
	@Override
	public void unbind() {
	}
}
