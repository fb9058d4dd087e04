/*
 * Binds the debug screen's views to the fields of a DebugActivity. The constructor looks up each
 * view in the given source view by its id and stores it, with its expected type, in the target.
 */
package com.belvalix.app;

import strings.StringDecoder;
import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class DebugActivity_ViewBinding implements Unbinder {
  /**
   * Each lookup passes the view id, a description and the expected class, and the result goes
   * straight into the matching target field.
   */
  @UiThread
  public DebugActivity_ViewBinding(DebugActivity target, View source) {
    target.root = ViewFinder.findRequiredViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    target.text = ViewFinder.findRequiredViewAsType(source, androidx.media.R.id.text, StringDecoder.decode(""), TextView.class);
    target.fab = ViewFinder.findRequiredViewAsType(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
  }
  @Override
  public void unbind() {
  }
}
