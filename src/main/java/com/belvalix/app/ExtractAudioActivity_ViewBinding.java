/*
 * Fills the view fields of an ExtractAudioActivity from an already inflated view tree, looking up
 * each widget by its resource id together with the class the field expects. All the work happens
 * in the constructor. unbind is empty because the object keeps no fields of its own.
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

/**
 * Instances hold no state, so they are only useful for the assignments their constructor makes on
 * the target.
 */
public class ExtractAudioActivity_ViewBinding implements Unbinder {
    /**
     * Must run on the UI thread because it touches views. source must be the root that contains
     * every id below, and each field is set once in this order.
     */
    @UiThread
    public ExtractAudioActivity_ViewBinding(ExtractAudioActivity target, View source) {
        target.root = ViewFinder.findViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
        target.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
        target.button1 = ViewFinder.findViewAsType(source, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
        target.button2 = ViewFinder.findViewAsType(source, R.id.button2, StringDecoder.decode(""), MaterialButton.class);
        target.card = ViewFinder.findViewAsType(source, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
        // lj is passed through by its resource name as it stands.
        target.lj = ViewFinder.findViewAsType(source, R.id.lj, StringDecoder.decode(""), TextView.class);
    }

    @Override
    public void unbind() {
    }
}
