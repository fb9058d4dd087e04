/*
 * Fills the four view fields of an SgameActivity by looking each one up in a source view by
 * resource id and expected class. The root is typed as a ViewGroup, the toolbar as a Toolbar, and
 * rv and rv1 as RecyclerViews. Each assignment reads only the source view, so the lookups do not
 * depend on one another.
 */
package com.belvalix.app;

import binding.ViewFinder;

import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class SgameActivity_ViewBinding implements Unbinder {
  /**
   * Runs on the UI thread because it touches views, and the source layout must already be
   * inflated.
   */
  @UiThread
  public SgameActivity_ViewBinding(SgameActivity target, View source) {
    target.root = ViewFinder.findRequiredViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    target.rv = ViewFinder.findRequiredViewAsType(source, R.id.rv, StringDecoder.decode(""), RecyclerView.class);
    target.rv1 = ViewFinder.findRequiredViewAsType(source, R.id.rv1, StringDecoder.decode(""), RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
