/*
 * Fills all eight of KSongActivity's bound fields by finding each id in source and passing the
 * view class it should have. card and copy are both MaterialCardView and differ only in id.
 * KSongActivity.onCreate looks up three of these ids again with findViewById, so those fields are
 * overwritten after this runs. unbind is empty, so every field keeps its view after unbinding.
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

public class KSongActivity_ViewBinding implements Unbinder {
	@UiThread
	public KSongActivity_ViewBinding(KSongActivity target, View source) {
		target.root = ViewFinder.find(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
		target.toolbar = ViewFinder.find(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		target.textInputLayout = ViewFinder.find(source, R.id.textInputLayout, StringDecoder.decode(""), TextInputLayout.class);
		target.textInputEditText = ViewFinder.find(source, R.id.textInputEditText, StringDecoder.decode(""), TextInputEditText.class);
		target.fab = ViewFinder.find(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
		target.textView = ViewFinder.find(source, R.id.textView, StringDecoder.decode(""), AutoCompleteTextView.class);
		target.card = ViewFinder.find(source, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
		target.copy = ViewFinder.find(source, R.id.copy, StringDecoder.decode(""), MaterialCardView.class);
	}
	@Override
	public void unbind() {
	}
}
