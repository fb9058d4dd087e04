/*
 * Fills DomeActivity's root and toolbar fields by finding each in the source view by id with its
 * expected type. unbind clears nothing, so the fields keep their references.
 */
package com.belvalix.app.dome;

import binding.ViewFinder;

import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.belvalix.app.R;

public class DomeActivity_ViewBinding implements Unbinder {
    @UiThread
    public DomeActivity_ViewBinding(DomeActivity target, View source) {
        target.root = ViewFinder.find(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
        target.toolbar = ViewFinder.find(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    }
    @Override
    public void unbind() {
    }
}
