package com.belvalix.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import binding.ViewFinder;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PictureTextActivity_ViewBinding implements Unbinder {

	public PictureTextActivity_ViewBinding(PictureTextActivity obj, View view) {
		obj.button1 = ViewFinder.findViewAsType(view, R.id.button1, "button1", MaterialButton.class);
		obj.button2 = ViewFinder.findViewAsType(view, R.id.button2, "button2", MaterialButton.class);
		obj.img = ViewFinder.findViewAsType(view, R.id.img, "img", ImageView.class);
		obj.ys = ViewFinder.findViewAsType(view, R.id.ys, "ys", MaterialCardView.class);
		obj.ys1 = ViewFinder.findViewAsType(view, R.id.ys1, "ys1", MaterialCardView.class);
		obj.root = ViewFinder.findViewAsType(view, R.id.root, "root", ViewGroup.class);
		obj.toolbar = ViewFinder.findViewAsType(view, R.id.toolbar, "toolbar", Toolbar.class);
		obj.seekbar1 = ViewFinder.findViewAsType(view, R.id.seekbar1, "seekbar1", DiscreteSeekBar.class);
		obj.textInputEditText = ViewFinder.findViewAsType(view, R.id.textInputEditText, "textInputEditText", TextInputEditText.class);
		obj.textInputLayout = ViewFinder.findViewAsType(view, R.id.textInputLayout, "textInputLayout", TextInputLayout.class);
	}

	@Override
	public void unbind() {}
}
