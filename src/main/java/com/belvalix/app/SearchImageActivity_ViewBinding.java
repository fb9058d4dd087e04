/*
 * Fills SearchImageActivity's three BindView fields from the source view through ViewFinder;
 * unbind is empty, so the fields keep their views after unbinding.
 */
package com.belvalix.app;

import strings.StringDecoder;

import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class SearchImageActivity_ViewBinding implements Unbinder {
  @UiThread
  public SearchImageActivity_ViewBinding(SearchImageActivity target, View source) {


    // Each id here matches a package-private BindView field in SearchImageActivity, which this
    // class assigns directly.
    target.root = ViewFinder.find(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);

    target.toolbar = ViewFinder.find(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);

    target.fab = ViewFinder.find(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
  }
  @Override
  public void unbind() {
  }
}
