/*
 * Fills RelativeActivity's root and toolbar fields from a source view. Each field is looked up by
 * id through ViewFinder and cast to its declared type.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import binding.ViewFinder;

public  class RelativeActivity_ViewBinding implements Unbinder {

    @UiThread
    public RelativeActivity_ViewBinding(RelativeActivity activity, View source) {
        activity.root = ViewFinder.findRequiredViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
        activity.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    }

    /**
     * Empty, so the fields assigned in the constructor stay set.
     */
    @Override
    public void unbind() {
        
    }
}
