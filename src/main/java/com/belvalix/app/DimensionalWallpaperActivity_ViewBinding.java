/*
 * Fills the view fields of a DimensionalWallpaperActivity from a view tree: the constructor makes
 * one ViewFinder.find call per field, passing the source view, a layout id, a decoded string and
 * the expected class, and stores each result on the target. Calling unbind afterwards leaves those
 * fields unchanged.
 */
package com.belvalix.app;

import strings.StringDecoder;
import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

public class DimensionalWallpaperActivity_ViewBinding implements Unbinder {
  @UiThread
  public DimensionalWallpaperActivity_ViewBinding(DimensionalWallpaperActivity target, View source) {
    target.root = ViewFinder.find(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = ViewFinder.find(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    target.viewPager = ViewFinder.find(source, R.id.viewpager, StringDecoder.decode(""), ViewPager2.class);
    target.tabs = ViewFinder.find(source, R.id.tabs, StringDecoder.decode(""), TabLayout.class);
  }

  @Override
  public void unbind() {
  }
}
