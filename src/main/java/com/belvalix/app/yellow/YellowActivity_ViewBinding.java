/*
 * Connects a YellowActivity to its views: the constructor looks up the required root ViewGroup and
 * rv2 RecyclerView in the source view and assigns them to the activity's fields, and unbind clears
 * them again.
 */
package com.belvalix.app.yellow;

import binding.ViewFinder;

import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import com.belvalix.app.R;

// com.belvalix.app.yellow.YellowActivity_ViewBinding : Unbinder interface implementation
public class YellowActivity_ViewBinding implements Unbinder {
  private YellowActivity target;

  @UiThread
  public YellowActivity_ViewBinding(YellowActivity target, View source) {
    this.target = target;

    target.root = ViewFinder.findRequiredViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
    target.rv2 = ViewFinder.findRequiredViewAsType(source, R.id.rv2, StringDecoder.decode(""), RecyclerView.class);
  }

  @Override
  public void unbind() {
    YellowActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views so the activity is no longer reachable from this
    // binding.
    this.target = null;

    target.root = null;
    target.rv2 = null;
  }
}
