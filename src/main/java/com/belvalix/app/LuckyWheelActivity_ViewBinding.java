/*
 * Fills the view fields of LuckyWheelActivity from an inflated layout: the constructor looks up
 * six views by resource id through ViewFinder.findViewAsType, passing a decoded string and the
 * expected class, and writes each result straight into the activity.
 */
package com.belvalix.app;

import binding.ViewFinder;
import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.belvalix.app.widget.LuckPanLayout;
import com.belvalix.app.widget.RotatePan;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class LuckyWheelActivity_ViewBinding implements Unbinder {
   @UiThread
   public LuckyWheelActivity_ViewBinding(LuckyWheelActivity activity, View view) {
      activity.root = ViewFinder.findViewAsType(view, R.id.root, StringDecoder.decode(""), ViewGroup.class);
      activity.toolbar = ViewFinder.findViewAsType(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
      activity.luckPanLayout = ViewFinder.findViewAsType(view, R.id.luckPanLayout, StringDecoder.decode(""), LuckPanLayout.class);
      activity.rotatePan = ViewFinder.findViewAsType(view, R.id.rotatePan, StringDecoder.decode(""), RotatePan.class);
      activity.go = ViewFinder.findViewAsType(view, R.id.go, StringDecoder.decode(""), ImageView.class);
      activity.fab = ViewFinder.findViewAsType(view, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
   }
   @Override
   public void unbind() {
   }
}
