/*
 * Fills each view field of PhoneAttributionActivity by looking up an id inside a given root view
 * with ViewFinder.findView. Each call passes the id, a description string and the class the view
 * is expected to have. unbind does nothing, so the fields keep their references after it is
 * called.
 */
package com.belvalix.app;

import strings.StringDecoder;

import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PhoneAttributionActivity_ViewBinding implements Unbinder {
    /**
     * Annotated to run on the UI thread. It assigns all eight view fields of the activity, each
     * from the R.id entry that has the field's name, searched under view.
     */
    @UiThread
    public PhoneAttributionActivity_ViewBinding(PhoneAttributionActivity activity, View view) {
        activity.root = ViewFinder.findView(view, R.id.root, StringDecoder.decode(""), ViewGroup.class);
        activity.toolbar = ViewFinder.findView(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
        activity.textInputLayout = ViewFinder.findView(view, R.id.textInputLayout, StringDecoder.decode(""), TextInputLayout.class);
        activity.textInputEditText = ViewFinder.findView(view, R.id.textInputEditText, StringDecoder.decode(""), TextInputEditText.class);
        activity.fab = ViewFinder.findView(view, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
        activity.textView = ViewFinder.findView(view, R.id.textView, StringDecoder.decode(""), AutoCompleteTextView.class);
        activity.card = ViewFinder.findView(view, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
        activity.copy = ViewFinder.findView(view, R.id.copy, StringDecoder.decode(""), MaterialCardView.class);
    }
    @Override
    public void unbind() {
    }
}
