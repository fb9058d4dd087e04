package com.belvalix.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import binding.ViewFinder;
import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ColorPictureActivity_ViewBinding implements Unbinder {

	public ColorPictureActivity_ViewBinding(ColorPictureActivity obj, View view) {
		obj.toolbar = ViewFinder.findViewAsType(view, R.id.toolbar, "toolbar", Toolbar.class);
		obj.root = ViewFinder.findViewAsType(view, R.id.root, "root", ViewGroup.class);
		obj.ys = ViewFinder.findViewAsType(view, R.id.ys, "ys", MaterialCardView.class);
		obj.ys1 = ViewFinder.findViewAsType(view, R.id.ys1, "ys1", MaterialCardView.class);
		obj.seekbar1 = ViewFinder.findViewAsType(view, R.id.seekbar1, "seekbar1", DiscreteSeekBar.class);
		obj.seekbar2 = ViewFinder.findViewAsType(view, R.id.seekbar2, "seekbar2", DiscreteSeekBar.class);
		obj.img = ViewFinder.findViewAsType(view, R.id.img, "img", ImageView.class);
	}

	@Override
	public void unbind() {}
}
