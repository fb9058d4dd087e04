/*
 * Fills SplitWordActivity's eight view fields from the given root view. Each field is looked up by
 * its layout id and typed as the widget class the activity declares. Both card and copy are
 * MaterialCardView lookups. unbind leaves every field set.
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

public class SplitWordActivity_ViewBinding implements Unbinder {
	@UiThread
	public SplitWordActivity_ViewBinding(SplitWordActivity splitWordActivity, View view) {
		// Each call passes the root view, the id, a decoded string and the class the field must
		// hold.
		splitWordActivity.root = ViewFinder.findRequiredViewAsType(view, R.id.root, StringDecoder.decode(""), ViewGroup.class);
		splitWordActivity.toolbar = ViewFinder.findRequiredViewAsType(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		splitWordActivity.textInputLayout = ViewFinder.findRequiredViewAsType(view, R.id.textInputLayout, StringDecoder.decode(""), TextInputLayout.class);
		splitWordActivity.textInputEditText = ViewFinder.findRequiredViewAsType(view, R.id.textInputEditText, StringDecoder.decode(""), TextInputEditText.class);
		splitWordActivity.fab = ViewFinder.findRequiredViewAsType(view, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
		splitWordActivity.textView = ViewFinder.findRequiredViewAsType(view, R.id.textView, StringDecoder.decode(""), AutoCompleteTextView.class);
		splitWordActivity.card = ViewFinder.findRequiredViewAsType(view, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
		splitWordActivity.copy = ViewFinder.findRequiredViewAsType(view, R.id.copy, StringDecoder.decode(""), MaterialCardView.class);
	}

	@Override
	public void unbind() {
	}
}
