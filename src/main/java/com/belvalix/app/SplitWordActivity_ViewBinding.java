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
		splitWordActivity.root = ViewFinder.findRequiredViewAsType(view, 2131231355, StringDecoder.decode(""), ViewGroup.class);
		splitWordActivity.toolbar = ViewFinder.findRequiredViewAsType(view, 2131231545, StringDecoder.decode(""), Toolbar.class);
		splitWordActivity.textInputLayout = ViewFinder.findRequiredViewAsType(view, 2131231496, StringDecoder.decode(""), TextInputLayout.class);
		splitWordActivity.textInputEditText = ViewFinder.findRequiredViewAsType(view, 2131231491, StringDecoder.decode(""), TextInputEditText.class);
		splitWordActivity.fab = ViewFinder.findRequiredViewAsType(view, 2131231019, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
		splitWordActivity.textView = ViewFinder.findRequiredViewAsType(view, 2131231505, StringDecoder.decode(""), AutoCompleteTextView.class);
		splitWordActivity.card = ViewFinder.findRequiredViewAsType(view, 2131230896, StringDecoder.decode(""), MaterialCardView.class);
		splitWordActivity.copy = ViewFinder.findRequiredViewAsType(view, 2131230953, StringDecoder.decode(""), MaterialCardView.class);
	}

	@Override
	public void unbind() {
	}
}
