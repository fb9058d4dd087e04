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
      activity.root = ViewFinder.findViewAsType(view, 2131231355, StringDecoder.decode(""), ViewGroup.class);
      activity.toolbar = ViewFinder.findViewAsType(view, 2131231545, StringDecoder.decode(""), Toolbar.class);
      activity.luckPanLayout = ViewFinder.findViewAsType(view, 2131231187, StringDecoder.decode(""), LuckPanLayout.class);
      activity.rotatePan = ViewFinder.findViewAsType(view, 2131231357, StringDecoder.decode(""), RotatePan.class);
      activity.go = ViewFinder.findViewAsType(view, 2131231049, StringDecoder.decode(""), ImageView.class);
      activity.fab = ViewFinder.findViewAsType(view, 2131231019, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
   }
   @Override
   public void unbind() {
   }
}
