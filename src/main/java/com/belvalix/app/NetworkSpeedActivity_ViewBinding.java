/*
 * Fills the activity's two annotated view fields from the inflated layout. unbind does nothing, so
 * the fields stay set for the activity's lifetime.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import binding.ViewFinder;

public class NetworkSpeedActivity_ViewBinding implements Unbinder {
	
	@UiThread
	public NetworkSpeedActivity_ViewBinding(NetworkSpeedActivity b, View v) {
		
		b.toolbar = ViewFinder.findView(v, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		b.textView = ViewFinder.findView(v, R.id.textView, StringDecoder.decode(""), TextView.class);
	}
	@Override
	public void unbind() {
	}
}
