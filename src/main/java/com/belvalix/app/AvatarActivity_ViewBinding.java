/*
 * Assigns the root, toolbar, tab and pager fields of AvatarActivity by id lookup under the given
 * view, each checked against its expected class, before the activity uses them.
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

public class AvatarActivity_ViewBinding implements Unbinder {
	@UiThread
	public AvatarActivity_ViewBinding(AvatarActivity target, View view) {
		target.root = ViewFinder.findView(view, R.id.root, StringDecoder.decode(""), ViewGroup.class);
		target.toolbar = ViewFinder.findView(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		target.tabs = ViewFinder.findView(view, R.id.tabs, StringDecoder.decode(""), TabLayout.class);
		target.viewPager = ViewFinder.findView(view, R.id.view_pager, StringDecoder.decode(""), ViewPager2.class);
	}
	/**
	 * Performs no cleanup, so the activity keeps all four view references after unbind().
	 */
	@Override
	public void unbind() {
	}
}
