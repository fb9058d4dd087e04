/*
 * Connects a PictureWaterActivity to its layout: the constructor looks up twelve views in the
 * given source view by resource id, each with its expected widget class, and stores each result in
 * a field of the activity. The lookups all run in the constructor on the UI thread, so those
 * fields are set once this object is built. The Unbinder contract is met with an unbind that
 * releases nothing.
 */
package com.belvalix.app;

import binding.ViewFinder;
import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PictureWaterActivity_ViewBinding implements Unbinder {
  @UiThread
  public PictureWaterActivity_ViewBinding(PictureWaterActivity target, View source) {
    // root is requested as a plain ViewGroup, so any container type carrying this id fits.
    target.root = ViewFinder.findView(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = ViewFinder.findView(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    target.xztp = ViewFinder.findView(source, R.id.xztp, StringDecoder.decode(""), MaterialButton.class);
    target.ys = ViewFinder.findView(source, R.id.ys, StringDecoder.decode(""), MaterialCardView.class);
    target.ys1 = ViewFinder.findView(source, R.id.ys1, StringDecoder.decode(""), MaterialCardView.class);
    target.img = ViewFinder.findView(source, R.id.img, StringDecoder.decode(""), ImageView.class);
    target.toggle = ViewFinder.findView(source, R.id.toggle, StringDecoder.decode(""), MaterialButtonToggleGroup.class);
    target.textInputLayout = ViewFinder.findView(source, R.id.textInputLayout, StringDecoder.decode(""), TextInputLayout.class);
    target.textInputEditText = ViewFinder.findView(source, R.id.textInputEditText, StringDecoder.decode(""), TextInputEditText.class);
    // The three seek bars share one class and differ only by id, so swapping two ids would bind
    // the wrong field without any type mismatch.
    target.seekbar1 = ViewFinder.findView(source, R.id.seekbar1, StringDecoder.decode(""), DiscreteSeekBar.class);
    target.seekbar2 = ViewFinder.findView(source, R.id.seekbar2, StringDecoder.decode(""), DiscreteSeekBar.class);
    target.seekbar3 = ViewFinder.findView(source, R.id.seekbar3, StringDecoder.decode(""), DiscreteSeekBar.class);
  }
  /**
   * unbind is empty, so the activity keeps every reference assigned above after this call.
   */
  @Override
  public void unbind() {
  }
}
