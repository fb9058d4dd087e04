/*
 * Assigns five views of a Video2GifActivity layout to that activity's fields, looking up each id
 * under the given view through ViewFinder.findViewAsType with its expected class; unbind releases
 * none of them.
 */
package com.belvalix.app;

import strings.StringDecoder;
import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class Video2GifActivity_ViewBinding implements Unbinder {
    @UiThread
    public Video2GifActivity_ViewBinding(Video2GifActivity video2GifActivity, View view) {
        video2GifActivity.root = ViewFinder.findViewAsType(view, R.id.root, StringDecoder.decode(""), ViewGroup.class);
        video2GifActivity.toolbar = ViewFinder.findViewAsType(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
        video2GifActivity.button1 = ViewFinder.findViewAsType(view, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
        video2GifActivity.card = ViewFinder.findViewAsType(view, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
        // Unlike in the other bindings, textView is requested as a plain TextView here.
        video2GifActivity.textView = ViewFinder.findViewAsType(view, R.id.textView, StringDecoder.decode(""), TextView.class);
    }
    /**
     * Nothing is reset; the five fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
