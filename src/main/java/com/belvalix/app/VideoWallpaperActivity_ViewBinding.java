/*
 * Looks up seven views inside the given source view by resource id and assigns each one, as its
 * expected widget type, to the matching field of a VideoWallpaperActivity. The constructor does
 * all the binding at once, so the activity's button, card, label and toggle fields are set before
 * any listener uses them.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

import binding.ViewFinder;

public class VideoWallpaperActivity_ViewBinding implements Unbinder {
  @UiThread
  public VideoWallpaperActivity_ViewBinding(VideoWallpaperActivity target, View source) {
    target.root = binding.
        ViewFinder.findViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = binding.
        ViewFinder.findViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    target.button1 = binding.
        ViewFinder.findViewAsType(source, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
    target.button2 = binding.
        ViewFinder.findViewAsType(source, R.id.button2, StringDecoder.decode(""), MaterialButton.class);
    target.card = binding.
        ViewFinder.findViewAsType(source, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
    // pathLabel comes from R.id.lj, the same id its BindView annotation names, so both bindings
    // must change together.
    target.pathLabel = binding.
        ViewFinder.findViewAsType(source, R.id.lj, StringDecoder.decode(""), TextView.class);
    target.toggle = binding.
        ViewFinder.findViewAsType(source, R.id.toggle, StringDecoder.decode(""), MaterialButtonToggleGroup.class);
  }

  /**
   * This is a no-op, so the activity keeps all of its bound view references after unbind is
   * called.
   */
  @Override
  public void unbind() {
  }
}
