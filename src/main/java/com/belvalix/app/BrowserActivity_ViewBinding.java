/*
 * Sets the browser activity's root LinearLayout and Toolbar fields by looking up each id in the
 * given view through ViewFinder with its expected class. unbind() is empty, so both fields keep
 * their views.
 */
package com.belvalix.app;

import strings.StringDecoder;
import binding.ViewFinder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

/** @noinspection ALL */
public class BrowserActivity_ViewBinding implements Unbinder {
    @UiThread
    public BrowserActivity_ViewBinding(
        BrowserActivity activity,
        View view
    ) {
        activity.root = ViewFinder.find ( view, R.id.root, StringDecoder.decode(""), LinearLayout.class );
        activity.toolbar = ViewFinder.find ( view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class );
    }
    @Override
    public void unbind() {
    }
}
