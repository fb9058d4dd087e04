/*
 * Assigns each view field of VideoMd5Activity from the inflated layout. The constructor looks up
 * root, toolbar, both buttons, card and pathView by id through ViewFinder.find, passing the class
 * each field expects. These assignments must run before the activity uses the fields, and unbind
 * leaves them in place.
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
import com.google.android.material.card.MaterialCardView;

import binding.ViewFinder;

public class VideoMd5Activity_ViewBinding implements Unbinder {
  @UiThread
  public VideoMd5Activity_ViewBinding(VideoMd5Activity target, View source) {
    target.root = ViewFinder.find(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = ViewFinder.find(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    target.button1 = ViewFinder.find(source, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
    target.button2 = ViewFinder.find(source, R.id.button2, StringDecoder.decode(""), MaterialButton.class);
    target.card = ViewFinder.find(source, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
    // pathView is found under R.id.lj, the same id as its @BindView in the activity.
    target.pathView = ViewFinder.find(source, R.id.lj, StringDecoder.decode(""), TextView.class);
  }

  @Override
  public void unbind() {
    // Bound views are not cleared.
  }
}
