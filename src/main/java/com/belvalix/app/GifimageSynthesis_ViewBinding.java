/*
 * Fills the view fields of a GifimageSynthesis activity from its root view, using the same ids as
 * GifActivity plus two text-input ids.
 */
package com.belvalix.app;

import strings.StringDecoder;

import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class GifimageSynthesis_ViewBinding implements Unbinder {
  @UiThread
	public GifimageSynthesis_ViewBinding(GifimageSynthesis activity, View view) {
		// Each field gets the view found by its id, along with a description string and the class
		// it is expected to have.
		activity.root = ViewFinder.findView(view, (int)(R.id.root), StringDecoder.decode(""), ViewGroup.class);
		activity.toolbar = ViewFinder.findView(view, (int)(R.id.toolbar), StringDecoder.decode(""), Toolbar.class);
		activity.button1 = ViewFinder.findView(view, (int)(R.id.button1), StringDecoder.decode(""), MaterialButton.class);
		activity.button2 = ViewFinder.findView(view, (int)(R.id.button2), StringDecoder.decode(""), MaterialButton.class);
		activity.card = ViewFinder.findView(view, (int)(R.id.card), StringDecoder.decode(""), MaterialCardView.class);
		activity.card1 = ViewFinder.findView(view, (int)(R.id.card1), StringDecoder.decode(""), MaterialCardView.class);
		activity.card3 = ViewFinder.findView(view, (int)(R.id.card3), StringDecoder.decode(""), MaterialCardView.class);
		// The view with id path is stored in the field lj, so code that reads the path label in
		// that activity uses that name.
		activity.lj = ViewFinder.findView(view, (int)(R.id.path), StringDecoder.decode(""), TextView.class);
		activity.textView = ViewFinder.findView(view, (int)(R.id.textview1), StringDecoder.decode(""), AutoCompleteTextView.class);
		// These two lookups cover the text input layout and its edit text, which the GifActivity
		// binding has no fields for.
		activity.textInputLayout = ViewFinder.findView(view, (int)(R.id.textinputlayout1), StringDecoder.decode(""), TextInputLayout.class);
		activity.textInputEditText = ViewFinder.findView(view, (int)(R.id.textinputedittext1), StringDecoder.decode(""), TextInputEditText.class);
	}

	/**
	 * Empty, so the activity's fields stay set after unbind.
	 */
	@Override
	public void unbind() {}

}
