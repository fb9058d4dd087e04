/*
 * Fills AboutActivity's view fields by looking up each id under the given root view through
 * ViewFinder.findViewAsType, checked against the expected class. The constructor does all of it;
 * unbind releases nothing, so the fields keep their views.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ViewFinder;

public class AboutActivity_ViewBinding implements Unbinder {
    @UiThread
    public AboutActivity_ViewBinding(AboutActivity aboutActivity, View view) {
        aboutActivity.root = ViewFinder.findViewAsType(view, R.id.root, StringDecoder.decode(""), ViewGroup.class);
        aboutActivity.toolbar = ViewFinder.findViewAsType(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
        aboutActivity.version = ViewFinder.findViewAsType(view, R.id.version, StringDecoder.decode(""), TextView.class);
        aboutActivity.ac_about_rv = ViewFinder.findViewAsType(view, R.id.ac_about_rv, StringDecoder.decode(""), RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Nothing is held here that needs releasing.
    }
}
