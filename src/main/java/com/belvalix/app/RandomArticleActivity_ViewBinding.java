/*
 * Fills RandomArticleActivity's five view fields from a source view. Each field is found by its id
 * through ViewFinder.findRequiredViewAsType and cast to the field's type, with a decoded string
 * passed alongside each lookup.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import binding.ViewFinder;

public  class RandomArticleActivity_ViewBinding implements Unbinder {

    @UiThread
    public RandomArticleActivity_ViewBinding(RandomArticleActivity activity, View source) {
        activity.root = ViewFinder.findRequiredViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
        activity.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
        activity.title = ViewFinder.findRequiredViewAsType(source, R.id.title, StringDecoder.decode(""), TextView.class);
        activity.subtitle = ViewFinder.findRequiredViewAsType(source, R.id.subtitle, StringDecoder.decode(""), TextView.class);
        activity.content = ViewFinder.findRequiredViewAsType(source, R.id.content, StringDecoder.decode(""), TextView.class);
    }

    /**
     * Does nothing, so the activity's fields keep their view references after this call.
     */
    @Override
    public void unbind() {
        
    }
}
