package com.belvalix.app;

import strings.StringDecoder;
import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class Utf8Activity_ViewBinding implements Unbinder {
    @UiThread
    public Utf8Activity_ViewBinding(Utf8Activity utf8Activity, View view) {
        utf8Activity.root = ViewFinder.findViewAsType(view, 2131231355, StringDecoder.decode(""), ViewGroup.class);
        utf8Activity.toolbar = ViewFinder.findViewAsType(view, 2131231545, StringDecoder.decode(""), Toolbar.class);
        utf8Activity.textInputLayout = ViewFinder.findViewAsType(view, 2131231496, StringDecoder.decode(""), TextInputLayout.class);
        utf8Activity.textInputEditText = ViewFinder.findViewAsType(view, 2131231491, StringDecoder.decode(""), TextInputEditText.class);
        utf8Activity.button1 = ViewFinder.findViewAsType(view, 2131230885, StringDecoder.decode(""), MaterialButton.class);
        utf8Activity.button2 = ViewFinder.findViewAsType(view, 2131230886, StringDecoder.decode(""), MaterialButton.class);
        utf8Activity.textView = ViewFinder.findViewAsType(view, 2131231505, StringDecoder.decode(""), AutoCompleteTextView.class);
        utf8Activity.card = ViewFinder.findViewAsType(view, 2131230896, StringDecoder.decode(""), MaterialCardView.class);
        utf8Activity.copy = ViewFinder.findViewAsType(view, 2131230953, StringDecoder.decode(""), MaterialCardView.class);
    }
    @Override
    public void unbind() {
    }
}
