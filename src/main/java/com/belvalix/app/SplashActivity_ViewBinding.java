/*
 * Fills SplashActivity's container and countdown fields by looking up each id in the given root
 * view as the expected widget class.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import binding.ViewFinder;

public class SplashActivity_ViewBinding implements Unbinder {
	@UiThread
	public SplashActivity_ViewBinding(SplashActivity splashActivity, View view) {
		splashActivity.splash_container = ViewFinder.findRequiredViewAsType(view, R.id.splash_container, StringDecoder.decode(""), FrameLayout.class);
		splashActivity.splash_tv_tick = ViewFinder.findRequiredViewAsType(view, R.id.splash_tv_tick, StringDecoder.decode(""), TextView.class);
	}

	@Override
	public void unbind() {
	}
}
