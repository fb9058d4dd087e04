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
    @UiThread
    public PhoneAttributionActivity_ViewBinding(PhoneAttributionActivity activity, View view) {
        activity.root = ViewFinder.findView(view, 2131231355, StringDecoder.decode(""), ViewGroup.class);
        activity.toolbar = ViewFinder.findView(view, 2131231545, StringDecoder.decode(""), Toolbar.class);
        activity.textInputLayout = ViewFinder.findView(view, 2131231496, StringDecoder.decode(""), TextInputLayout.class);
        activity.textInputEditText = ViewFinder.findView(view, 2131231491, StringDecoder.decode(""), TextInputEditText.class);
        activity.fab = ViewFinder.findView(view, 2131231019, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
        activity.textView = ViewFinder.findView(view, 2131231505, StringDecoder.decode(""), AutoCompleteTextView.class);
        activity.card = ViewFinder.findView(view, 2131230896, StringDecoder.decode(""), MaterialCardView.class);
        activity.copy = ViewFinder.findView(view, 2131230953, StringDecoder.decode(""), MaterialCardView.class);
    }
    @Override
    public void unbind() {
    }
}
