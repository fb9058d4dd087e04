/*
 * Fills the view fields of a FontSizeActivity from an inflated view tree. It looks up the root,
 * toolbar, toggle group, permission card and its button, and the two action buttons by resource id
 * and expected class. The constructor does all the work, and unbind is empty.
 */
package com.belvalix.app;

import strings.StringDecoder;
import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds no state of its own; its only effect is the field assignments on the target.
 */
public class FontSizeActivity_ViewBinding implements Unbinder {
    /**
     * Must run on the UI thread. source must contain all seven ids, and qx_card and qx must both
     * be present because onCreate uses them.
     */
    @UiThread
    public FontSizeActivity_ViewBinding(FontSizeActivity target, View source) {
        target.root = ViewFinder.findViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
        target.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
        // The toggle group is typed as MaterialButtonToggleGroup because FontSizeActivity adds a
        // button-checked listener to it.
        target.toggle = ViewFinder.findViewAsType(source, R.id.toggle, StringDecoder.decode(""), MaterialButtonToggleGroup.class);
        target.qx_card = ViewFinder.findViewAsType(source, R.id.qx_card, StringDecoder.decode(""), MaterialCardView.class);
        target.qx = ViewFinder.findViewAsType(source, R.id.qx, StringDecoder.decode(""), MaterialButton.class);
        target.button1 = ViewFinder.findViewAsType(source, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
        target.button2 = ViewFinder.findViewAsType(source, R.id.button2, StringDecoder.decode(""), MaterialButton.class);
    }

    @Override
    public void unbind() {
    }
}
