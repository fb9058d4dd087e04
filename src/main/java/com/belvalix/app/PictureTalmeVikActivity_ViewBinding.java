/*
 * Connects each of the seven view fields of PictureTalmeVikActivity to its view in the inflated
 * layout, calling ViewFinder.findRequiredView once per id with the expected class. All the lookups
 * happen in the constructor, so the fields are set as soon as it returns. unbind is empty and
 * leaves every field in place.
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

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PictureTalmeVikActivity_ViewBinding implements Unbinder {

	/**
	 * Marked to run on the UI thread; each lookup passes the root view, the id, a string from
	 * StringDecoder and the target class.
	 */
	@UiThread
	public PictureTalmeVikActivity_ViewBinding(PictureTalmeVikActivity activity, View view) {
		activity.root = ViewFinder.findRequiredView(
				view, R.id.root,
				StringDecoder.decode(""),
				ViewGroup.class);
		activity.toolbar =
				ViewFinder.findRequiredView(
						view,
						R.id.toolbar,
						StringDecoder.decode(""),
						Toolbar.class);
		activity.img =
				ViewFinder.findRequiredView(
						view,
						R.id.img,
						StringDecoder.decode(""),
						ImageView.class);
		activity.button1 =
				ViewFinder.findRequiredView(
						view,
						R.id.button1,
						StringDecoder.decode(""),
						MaterialButton.class);
		activity.button2 =
				ViewFinder.findRequiredView(
						view,
						R.id.button2,
						StringDecoder.decode(""),
						MaterialButton.class);
		activity.button3 =
				ViewFinder.findRequiredView(
						view,
						R.id.button3,
						StringDecoder.decode(""),
						MaterialButton.class);
		activity.seekbar1 =
				ViewFinder.findRequiredView(
						view,
						R.id.seekbar1,
						StringDecoder.decode(""),
						DiscreteSeekBar.class);
	}
	@Override
	public void unbind() {
	}
}
