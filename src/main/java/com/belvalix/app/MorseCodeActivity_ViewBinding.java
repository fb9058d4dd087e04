/*
 * Fills MorseCodeActivity's view fields from a root view. Each of the nine assignments makes one
 * ViewFinder.find call with the view id, a decoded string and the expected widget class. The
 * activity's fields are package-private, which is what lets this same-package class write them
 * directly.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class MorseCodeActivity_ViewBinding implements Unbinder {
    @UiThread
    public MorseCodeActivity_ViewBinding(MorseCodeActivity target, View source) {
        target.root = ViewFinder.find(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
        target.toolbar = ViewFinder.find(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
        target.textInputLayout = ViewFinder.find(source, R.id.text_input_layout, StringDecoder.decode(""), TextInputLayout.class);
        target.textInputEditText = ViewFinder.find(source, R.id.text_input_edit_text, StringDecoder.decode(""), TextInputEditText.class);
        target.button1 = ViewFinder.find(source, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
        target.button2 = ViewFinder.find(source, R.id.button2, StringDecoder.decode(""), MaterialButton.class);
        // The result view is requested as AutoCompleteTextView, the type of the field it fills.
        target.textView = ViewFinder.find(source, R.id.result, StringDecoder.decode(""), AutoCompleteTextView.class);
        target.card = ViewFinder.find(source, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
        target.copy = ViewFinder.find(source, R.id.copy, StringDecoder.decode(""), MaterialCardView.class);
    }
    /**
     * unbind does nothing, so the activity's fields keep their views after it is called.
     */
    @Override
    public void unbind() {
    }
}
