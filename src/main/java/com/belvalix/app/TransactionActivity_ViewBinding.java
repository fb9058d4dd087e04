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
    @UiThread
    public TransactionActivity_ViewBinding(TransactionActivity transactionActivity, View view) {
        transactionActivity.root = ViewFinder.findViewAsType(view, 2131231355, StringDecoder.decode(""), ViewGroup.class);
        transactionActivity.toolbar = ViewFinder.findViewAsType(view, 2131231545, StringDecoder.decode(""), Toolbar.class);
        transactionActivity.fab = ViewFinder.findViewAsType(view, 2131231019, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
        transactionActivity.button1 = ViewFinder.findViewAsType(view, 2131230885, StringDecoder.decode(""), MaterialButton.class);
        transactionActivity.button2 = ViewFinder.findViewAsType(view, 2131230886, StringDecoder.decode(""), MaterialButton.class);
        transactionActivity.textInputLayout = ViewFinder.findViewAsType(view, 2131231496, StringDecoder.decode(""), TextInputLayout.class);
        transactionActivity.textInputEditText = ViewFinder.findViewAsType(view, 2131231491, StringDecoder.decode(""), TextInputEditText.class);
        transactionActivity.textView = ViewFinder.findViewAsType(view, 2131231505, StringDecoder.decode(""), AutoCompleteTextView.class);
        transactionActivity.copy = ViewFinder.findViewAsType(view, 2131230953, StringDecoder.decode(""), MaterialCardView.class);
        transactionActivity.volume = ViewFinder.findViewAsType(view, 2131231615, StringDecoder.decode(""), MaterialCardView.class);
        transactionActivity.card = ViewFinder.findViewAsType(view, 2131230896, StringDecoder.decode(""), MaterialCardView.class);
    }
    @Override
    public void unbind() {
    }
}
