/*
 * Assigns RulerActivity's rulerView from the source view, looked up by its ruler id and cast to
 * RulerView.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.belvalix.app.widget.RulerView;

import binding.ViewFinder;

public  class RulerActivity_ViewBinding implements Unbinder {

    @UiThread
    public RulerActivity_ViewBinding(RulerActivity activity, View source) {
        activity.rulerView = ViewFinder.findRequiredViewAsType(source, R.id.ruler, StringDecoder.decode(""), RulerView.class);
    }

    @Override
    public void unbind() {
        
    }
}
