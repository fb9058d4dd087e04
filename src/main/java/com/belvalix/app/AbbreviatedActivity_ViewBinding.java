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
        abbreviatedActivity.root = ViewFinder.findViewAsType(view, 2131231355, StringDecoder.decode(""), ViewGroup.class);
        abbreviatedActivity.toolbar = ViewFinder.findViewAsType(view, 2131231545, StringDecoder.decode(""), Toolbar.class);
        abbreviatedActivity.textInputLayout = ViewFinder.findViewAsType(view, 2131231496, StringDecoder.decode(""), TextInputLayout.class);
        abbreviatedActivity.textInputEditText = ViewFinder.findViewAsType(view, 2131231491, StringDecoder.decode(""), TextInputEditText.class);
        abbreviatedActivity.fab = ViewFinder.findViewAsType(view, 2131231019, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
        abbreviatedActivity.rv = ViewFinder.findViewAsType(view, 2131231362, StringDecoder.decode(""), RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Nothing is held here that needs releasing.
    }
}
