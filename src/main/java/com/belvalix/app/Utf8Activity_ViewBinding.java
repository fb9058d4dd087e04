/*
 * Fills the nine view fields of Utf8Activity from the given root view. Each id is looked up
 * through ViewFinder.findViewAsType with the class the field declares and assigned directly to the
 * package-private field. unbind clears nothing, so the fields keep their views afterwards.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class Utf8Activity_ViewBinding implements Unbinder {
    @UiThread
    public Utf8Activity_ViewBinding(Utf8Activity utf8Activity, View view) {
        utf8Activity.root = ViewFinder.findViewAsType(view, R.id.root, StringDecoder.decode(""), ViewGroup.class);
        utf8Activity.toolbar = ViewFinder.findViewAsType(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
        utf8Activity.textInputLayout = ViewFinder.findViewAsType(view, R.id.textInputLayout, StringDecoder.decode(""), TextInputLayout.class);
        utf8Activity.textInputEditText = ViewFinder.findViewAsType(view, R.id.textInputEditText, StringDecoder.decode(""), TextInputEditText.class);
        utf8Activity.button1 = ViewFinder.findViewAsType(view, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
        utf8Activity.button2 = ViewFinder.findViewAsType(view, R.id.button2, StringDecoder.decode(""), MaterialButton.class);
        utf8Activity.textView = ViewFinder.findViewAsType(view, R.id.textView, StringDecoder.decode(""), AutoCompleteTextView.class);
        utf8Activity.card = ViewFinder.findViewAsType(view, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
        utf8Activity.copy = ViewFinder.findViewAsType(view, R.id.copy, StringDecoder.decode(""), MaterialCardView.class);
    }
    /**
     * Leaves all nine fields set.
     */
    @Override
    public void unbind() {
    }
}
