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
      activity.toolbar = ViewFinder.findViewAsType(view, 2131231545, StringDecoder.decode(""), Toolbar.class);
      activity.drawerLayout = ViewFinder.findViewAsType(view, 2131230999, StringDecoder.decode(""), DrawerLayout.class);
      activity.drawer_root = ViewFinder.findViewAsType(view, 2131231000, StringDecoder.decode(""), LinearLayout.class);
      activity.tabs = ViewFinder.findViewAsType(view, 2131231470, StringDecoder.decode(""), TabLayout.class);
      activity.viewPager = ViewFinder.findViewAsType(view, 2131231607, StringDecoder.decode(""), ViewPager.class);
   }
   @Override
   public void unbind() {
   }
}
