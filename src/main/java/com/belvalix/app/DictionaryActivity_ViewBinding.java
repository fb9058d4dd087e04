/*
 * Binds the dictionary screen's views to a DictionaryActivity's fields. The constructor looks up
 * the root, toolbar, input layout, input field, button and list in the given source view by id. It
 * stores each one, with its expected type, in the target, and the search code and callbacks then
 * read these fields.
 */
package com.belvalix.app;

import strings.StringDecoder;
import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DictionaryActivity_ViewBinding implements Unbinder {
  /**
   * Each lookup passes the view id, a description and the expected class, and the result replaces
   * the target field.
   */
  @UiThread
  public DictionaryActivity_ViewBinding(DictionaryActivity target, View source) {
    target.root = ViewFinder.findRequiredViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    target.textInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.text_input_layout, StringDecoder.decode(""), TextInputLayout.class);
    target.textInputEditText = ViewFinder.findRequiredViewAsType(source, R.id.text_input_edit, StringDecoder.decode(""), TextInputEditText.class);
    target.fab = ViewFinder.findRequiredViewAsType(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
    target.rv = ViewFinder.findRequiredViewAsType(source, R.id.rv, StringDecoder.decode(""), RecyclerView.class);
  }
  @Override
  public void unbind() {
  }
}
