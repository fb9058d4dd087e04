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
		activity.root = ViewFinder.findViewAsType(view, 2131231355, StringDecoder.decode(""), ViewGroup.class);
		activity.toolbar = ViewFinder.findViewAsType(view, 2131231545, StringDecoder.decode(""), Toolbar.class);
		
		activity.img = ViewFinder.findViewAsType(view, 2131231091, StringDecoder.decode(""), ImageView.class);
		activity.textInputLayout = ViewFinder.findViewAsType(view, 2131231496, StringDecoder.decode(""), TextInputLayout.class);
		activity.textInputEditText = ViewFinder.findViewAsType(view, 2131231491, StringDecoder.decode(""), TextInputEditText.class);
		activity.button1 = ViewFinder.findViewAsType(view, 2131230885, StringDecoder.decode(""), MaterialButton.class);
		activity.button2 = ViewFinder.findViewAsType(view, 2131230886, StringDecoder.decode(""), MaterialButton.class);
		activity.button3 = ViewFinder.findViewAsType(view, 2131230887, StringDecoder.decode(""), MaterialButton.class);
		activity.button4 = ViewFinder.findViewAsType(view, 2131230888, StringDecoder.decode(""), MaterialButton.class);
	}
	@Override
	public void unbind() {
	}
}
