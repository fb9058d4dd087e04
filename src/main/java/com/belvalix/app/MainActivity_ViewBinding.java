/*
 * Fills the toolbar, drawer, drawer root, tab strip and pager fields of MainActivity from its
 * inflated layout, with one ViewFinder.findViewAsType call per view that passes its resource id
 * and expected class.
 */
package com.belvalix.app;

import binding.ViewFinder;
import strings.StringDecoder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
   @UiThread
   public MainActivity_ViewBinding(MainActivity activity, View view) {
      activity.toolbar = ViewFinder.findViewAsType(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
      activity.drawerLayout = ViewFinder.findViewAsType(view, R.id.drawerLayout, StringDecoder.decode(""), DrawerLayout.class);
      activity.drawer_root = ViewFinder.findViewAsType(view, R.id.drawer_root, StringDecoder.decode(""), LinearLayout.class);
      activity.tabs = ViewFinder.findViewAsType(view, R.id.tabs, StringDecoder.decode(""), TabLayout.class);
      activity.viewPager = ViewFinder.findViewAsType(view, R.id.viewPager, StringDecoder.decode(""), ViewPager.class);
   }
   @Override
   public void unbind() {
   }
}
