/*
 * Binds DeWatermark1Activity's views. The constructor looks up each id in the source view, casts
 * the result to the field's type through ViewFinder.findViewAsType, and assigns it straight to the
 * activity's package-private field, which is why this class shares its package. unbind does
 * nothing, so the activity keeps every view reference after it is called.
 */
package com.belvalix.app;

import strings.StringDecoder;
import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.belvalix.app.widget.KWebView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DeWatermark1Activity_ViewBinding implements Unbinder {
	@UiThread
	public DeWatermark1Activity_ViewBinding(final DeWatermark1Activity activity, View source) {
		// Each of the activity's ten @BindView fields gets one lookup here, in the same order as
		// they are declared.
		activity.root = ViewFinder.findViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
		activity.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		activity.textInputLayout = ViewFinder.findViewAsType(source, R.id.text_input_layout, StringDecoder.decode(""), TextInputLayout.class);
		activity.textInputEditText = ViewFinder.findViewAsType(source, R.id.text_input_edit_text, StringDecoder.decode(""), TextInputEditText.class);
		activity.fab = ViewFinder.findViewAsType(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
		activity.linear1 = ViewFinder.findViewAsType(source, R.id.linear1, StringDecoder.decode(""), LinearLayout.class);
		activity.button1 = ViewFinder.findViewAsType(source, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
		activity.button2 = ViewFinder.findViewAsType(source, R.id.button2, StringDecoder.decode(""), MaterialButton.class);
		activity.webView = ViewFinder.findViewAsType(source, R.id.web_view, StringDecoder.decode(""), KWebView.class);
		activity.web = ViewFinder.findViewAsType(source, R.id.web, StringDecoder.decode(""), MaterialCardView.class);
	}
	
	/**
	 * Leaves every field assigned; nothing is released or set to null.
	 */
	@Override
	public void unbind() {
	}
}
