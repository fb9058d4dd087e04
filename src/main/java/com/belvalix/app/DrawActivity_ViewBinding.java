/*
 * Assigns DrawActivity's root, toolbar, paletteView and five card fields from source. It makes one
 * ViewFinder.find call per field, passing the field's layout id, a decoded string and the expected
 * class. The activity's click listeners and its undo, redo, mode, clear and save code use these
 * fields directly, so each one must be assigned before they run. Calling unbind afterwards leaves
 * every field in place.
 */
package com.belvalix.app;

import strings.StringDecoder;
import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.belvalix.app.widget.PaletteView;
import com.google.android.material.card.MaterialCardView;

public class DrawActivity_ViewBinding implements Unbinder {
  @UiThread
  public DrawActivity_ViewBinding(DrawActivity target, View source) {
    target.root = ViewFinder.find(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = ViewFinder.find(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    target.paletteView = ViewFinder.find(source, R.id.paletteView, StringDecoder.decode(""), PaletteView.class);
    target.card1 = ViewFinder.find(source, R.id.card1, StringDecoder.decode(""), MaterialCardView.class);
    target.card2 = ViewFinder.find(source, R.id.card2, StringDecoder.decode(""), MaterialCardView.class);
    target.card3 = ViewFinder.find(source, R.id.card3, StringDecoder.decode(""), MaterialCardView.class);
    target.card4 = ViewFinder.find(source, R.id.card4, StringDecoder.decode(""), MaterialCardView.class);
    target.card5 = ViewFinder.find(source, R.id.card5, StringDecoder.decode(""), MaterialCardView.class);
  }

  @Override
  public void unbind() {
  }
}
