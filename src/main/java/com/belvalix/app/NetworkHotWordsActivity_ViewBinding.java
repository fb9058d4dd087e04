/*
 * Fills the hot-words screen's view fields from its inflated layout, pairing each field with its
 * resource id and expected class through ViewFinder.findViewAsType. The six fields set here are
 * the same six that carry @BindView in the activity, including the RecyclerView that shows the
 * results. Each lookup stands alone, and its result is assigned directly to the target.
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

public class NetworkHotWordsActivity_ViewBinding implements Unbinder {

  @UiThread
  public NetworkHotWordsActivity_ViewBinding(NetworkHotWordsActivity target, View source) {
    target.root = ViewFinder.findViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    target.textInputLayout = ViewFinder.findViewAsType(source, R.id.textInputLayout, StringDecoder.decode(""), TextInputLayout.class);
    target.textInputEditText = ViewFinder.findViewAsType(source, R.id.textInputEditText, StringDecoder.decode(""), TextInputEditText.class);
    target.fab = ViewFinder.findViewAsType(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
    target.rv = ViewFinder.findViewAsType(source, R.id.rv, StringDecoder.decode(""), RecyclerView.class);
  }
  /**
   * Leaves the target's fields set; nothing is cleared or released.
   */
  @Override
  public void unbind() {
  }
}
