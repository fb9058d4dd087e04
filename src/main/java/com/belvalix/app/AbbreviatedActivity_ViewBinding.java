/*
 * Fills each view field of AbbreviatedActivity by looking its id up under the given root view
 * through ViewFinder.findViewAsType, checked against the expected class. All the work happens in
 * the constructor, with one call per field. unbind releases nothing, so the fields keep their
 * views after it is called.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.ViewFinder;

public class AbbreviatedActivity_ViewBinding implements Unbinder {
    @UiThread
    public AbbreviatedActivity_ViewBinding(AbbreviatedActivity abbreviatedActivity, View view) {
        // Each lookup passes the view id, a descriptive string and the class to cast to. The six
        // fields are assigned in this fixed order.
        abbreviatedActivity.root = ViewFinder.findViewAsType(view, R.id.root, StringDecoder.decode(""), ViewGroup.class);
        abbreviatedActivity.toolbar = ViewFinder.findViewAsType(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
        abbreviatedActivity.textInputLayout = ViewFinder.findViewAsType(view, R.id.textInputLayout, StringDecoder.decode(""), TextInputLayout.class);
        abbreviatedActivity.textInputEditText = ViewFinder.findViewAsType(view, R.id.textInputEditText, StringDecoder.decode(""), TextInputEditText.class);
        abbreviatedActivity.fab = ViewFinder.findViewAsType(view, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
        abbreviatedActivity.rv = ViewFinder.findViewAsType(view, R.id.rv, StringDecoder.decode(""), RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Nothing is held here that needs releasing.
    }
}
