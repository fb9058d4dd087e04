/*
 * Fills the root group and toolbar fields of MetalDetectionActivity from its layout, each through
 * ViewFinder.findViewAsType with the resource id and the field's class, writing straight into the
 * activity.
 */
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
      activity.root = ViewFinder.findViewAsType(view, R.id.root, StringDecoder.decode(""), ViewGroup.class);
      activity.toolbar = ViewFinder.findViewAsType(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
   }
   @Override
   public void unbind() {
   }
}
