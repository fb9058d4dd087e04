/*
 * Wires eleven views of a TransactionActivity layout into that activity's fields, given the
 * activity and the root view of its layout. The constructor looks up each id under view through
 * ViewFinder.findViewAsType, with the class the result is expected to have. It assigns each result
 * straight to the activity field, so those fields must be reachable from this package. unbind
 * leaves them untouched.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TransactionActivity_ViewBinding implements Unbinder {
    /**
     * Each lookup pairs an id with an expected class; copy, volume and card all use
     * MaterialCardView, so only their ids tell the three apart.
     */
    @UiThread
    public TransactionActivity_ViewBinding(TransactionActivity transactionActivity, View view) {
        transactionActivity.root = ViewFinder.findViewAsType(view, R.id.root, StringDecoder.decode(""), ViewGroup.class);
        transactionActivity.toolbar = ViewFinder.findViewAsType(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
        transactionActivity.fab = ViewFinder.findViewAsType(view, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
        transactionActivity.button1 = ViewFinder.findViewAsType(view, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
        transactionActivity.button2 = ViewFinder.findViewAsType(view, R.id.button2, StringDecoder.decode(""), MaterialButton.class);
        transactionActivity.textInputLayout = ViewFinder.findViewAsType(view, R.id.textInputLayout, StringDecoder.decode(""), TextInputLayout.class);
        transactionActivity.textInputEditText = ViewFinder.findViewAsType(view, R.id.textInputEditText, StringDecoder.decode(""), TextInputEditText.class);
        // textView is requested as AutoCompleteTextView here, not plain TextView, so the activity
        // field must accept that type.
        transactionActivity.textView = ViewFinder.findViewAsType(view, R.id.textView, StringDecoder.decode(""), AutoCompleteTextView.class);
        transactionActivity.copy = ViewFinder.findViewAsType(view, R.id.copy, StringDecoder.decode(""), MaterialCardView.class);
        transactionActivity.volume = ViewFinder.findViewAsType(view, R.id.volume, StringDecoder.decode(""), MaterialCardView.class);
        transactionActivity.card = ViewFinder.findViewAsType(view, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
    }
    /**
     * Clears nothing; every field set by the constructor keeps its view after this call.
     */
    @Override
    public void unbind() {
    }
}
