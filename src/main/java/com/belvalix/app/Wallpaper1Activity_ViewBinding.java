/*
 * Looks up the toolbar, the RecyclerView and the refresh layout in the inflated layout by id,
 * checks each against its expected class, and stores them in the activity's fields. unbind does
 * nothing, so those fields keep their views after unbinding.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import binding.ViewFinder;

public class Wallpaper1Activity_ViewBinding implements Unbinder {
	
	@UiThread
	public Wallpaper1Activity_ViewBinding(Wallpaper1Activity target, View source) {
		target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		target.rv = ViewFinder.findRequiredViewAsType(source, R.id.rv, StringDecoder.decode(""), RecyclerView.class);
		target.srl = ViewFinder.findRequiredViewAsType(source, R.id.srl, StringDecoder.decode(""), SmartRefreshLayout.class);
	}
	
	@Override
	public void unbind() {
	}
}
