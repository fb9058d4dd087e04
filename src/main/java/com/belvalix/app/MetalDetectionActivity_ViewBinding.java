package com.belvalix.app;

import binding.ViewFinder;
import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

public class MetalDetectionActivity_ViewBinding implements Unbinder {
   @UiThread
   public MetalDetectionActivity_ViewBinding(MetalDetectionActivity activity, View view) {
      activity.root = ViewFinder.findViewAsType(view, 2131231355, StringDecoder.decode(""), ViewGroup.class);
      activity.toolbar = ViewFinder.findViewAsType(view, 2131231545, StringDecoder.decode(""), Toolbar.class);
   }
   @Override
   public void unbind() {
   }
}
