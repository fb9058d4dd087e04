/*
 * Fills the activity's view fields by looking up each id in the given root view and casting the
 * result to the field's type. The fields must be assigned before the activity uses them. unbind
 * does nothing, so the fields keep their references after unbinding.
 */
package com.belvalix.app;

import strings.StringDecoder;
import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PictureEncryptActivity_ViewBinding implements Unbinder {
	@UiThread
	public PictureEncryptActivity_ViewBinding(PictureEncryptActivity activity, View view) {
		// Each lookup passes the id, a decoded description string and the expected class, so the
		// field receives a view of the matching type.
		activity.root = ViewFinder.findViewAsType(view, R.id.root, StringDecoder.decode(""), ViewGroup.class);
		activity.toolbar = ViewFinder.findViewAsType(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		
		activity.img = ViewFinder.findViewAsType(view, R.id.img, StringDecoder.decode(""), ImageView.class);
		activity.textInputLayout = ViewFinder.findViewAsType(view, R.id.textInputLayout, StringDecoder.decode(""), TextInputLayout.class);
		activity.textInputEditText = ViewFinder.findViewAsType(view, R.id.textInputEditText, StringDecoder.decode(""), TextInputEditText.class);
		activity.button1 = ViewFinder.findViewAsType(view, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
		activity.button2 = ViewFinder.findViewAsType(view, R.id.button2, StringDecoder.decode(""), MaterialButton.class);
		activity.button3 = ViewFinder.findViewAsType(view, R.id.button3, StringDecoder.decode(""), MaterialButton.class);
		activity.button4 = ViewFinder.findViewAsType(view, R.id.button4, StringDecoder.decode(""), MaterialButton.class);
	}
	/**
	 * Leaves every field assigned; nothing is released or cleared here.
	 */
	@Override
	public void unbind() {
	}
}
