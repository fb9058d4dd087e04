/*
 * Copies views from an inflated layout into the target activity's fields, with one lookup per
 * field by resource id. Each ViewFinder.findViewAsType call takes the source view, an id, a
 * description string and the expected class, and its result is assigned straight to the matching
 * field. The class passed in each call matches the declared type of the field it fills, so card,
 * copy and down are all looked up as MaterialCardView.
 */
package com.belvalix.app;

import strings.StringDecoder;
import binding.ViewFinder;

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

public class NeteaseSongActivity_ViewBinding implements Unbinder {

  @UiThread
  public NeteaseSongActivity_ViewBinding(NeteaseSongActivity target, View source) {
    target.root = ViewFinder.findViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    target.textInputLayout = ViewFinder.findViewAsType(source, R.id.textInputLayout, StringDecoder.decode(""), TextInputLayout.class);
    target.textInputEditText = ViewFinder.findViewAsType(source, R.id.textInputEditText, StringDecoder.decode(""), TextInputEditText.class);
    target.fab = ViewFinder.findViewAsType(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
    target.textView = ViewFinder.findViewAsType(source, R.id.textView, StringDecoder.decode(""), AutoCompleteTextView.class);
    target.card = ViewFinder.findViewAsType(source, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
    target.copy = ViewFinder.findViewAsType(source, R.id.copy, StringDecoder.decode(""), MaterialCardView.class);
    target.down = ViewFinder.findViewAsType(source, R.id.down, StringDecoder.decode(""), MaterialCardView.class);
  }
  /**
   * Leaves every field set on the target; nothing is released here.
   */
  @Override
  public void unbind() {
  }
}
