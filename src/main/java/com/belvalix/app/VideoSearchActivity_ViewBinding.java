/*
 * Looks up six views inside the given source view by resource id and assigns each one, as its
 * expected widget type, to the matching field of a VideoSearchActivity. All binding happens in the
 * constructor, so the target's fields are usable as soon as it returns.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.ViewFinder;

public class VideoSearchActivity_ViewBinding implements Unbinder {
  @UiThread
  public VideoSearchActivity_ViewBinding(VideoSearchActivity target, View source) {
    // Each lookup searches the source view passed in, so source must already hold the inflated
    // layout that carries these ids.
    target.root = binding.
        ViewFinder.findViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = binding.
        ViewFinder.findViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    target.textInputLayout = binding.
        ViewFinder.findViewAsType(source, R.id.textInputLayout, StringDecoder.decode(""), TextInputLayout.class);
    target.textInputEditText = binding.
        ViewFinder.findViewAsType(source, R.id.textInputEditText, StringDecoder.decode(""), TextInputEditText.class);
    target.fab = binding.
        ViewFinder.findViewAsType(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
    target.rv = binding.
        ViewFinder.findViewAsType(source, R.id.rv, StringDecoder.decode(""), RecyclerView.class);
  }

  /**
   * Nothing is cleared here, so the target keeps its view references after unbind is called.
   */
  @Override
  public void unbind() {
  }
}
