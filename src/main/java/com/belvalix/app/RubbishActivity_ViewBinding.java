/*
 * Fills RubbishActivity's eight view fields from a source view. Each field gets one
 * ViewFinder.findRequiredViewAsType call with its id, a decoded string and the class to cast to;
 * no assignment reads another field, so their order does not matter.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.ViewFinder;

public  class RubbishActivity_ViewBinding implements Unbinder {

    @UiThread
    public RubbishActivity_ViewBinding(RubbishActivity activity, View source) {
        activity.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
        activity.root = ViewFinder.findRequiredViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
        // The input layout and its edit text are bound as two separate fields, each by its own id.
        activity.textInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.textinputlayout, StringDecoder.decode(""), TextInputLayout.class);
        activity.textInputEditText = ViewFinder.findRequiredViewAsType(source, R.id.textinputedittext, StringDecoder.decode(""), TextInputEditText.class);
        activity.fab = ViewFinder.findRequiredViewAsType(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
        activity.textview1 = ViewFinder.findRequiredViewAsType(source, R.id.textview1, StringDecoder.decode(""), TextView.class);
        activity.textview2 = ViewFinder.findRequiredViewAsType(source, R.id.textview2, StringDecoder.decode(""), TextView.class);
        // The card is typed as a MaterialCardView, so the view with id cardview1 must be of that
        // class for the cast to hold.
        activity.cardview1 = ViewFinder.findRequiredViewAsType(source, R.id.cardview1, StringDecoder.decode(""), MaterialCardView.class);
    }

    /**
     * Empty, so unbinding leaves all eight fields pointing at their views.
     */
    @Override
    public void unbind() {
        
    }
}
