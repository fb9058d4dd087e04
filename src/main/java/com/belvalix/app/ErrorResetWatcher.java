/*
 * Hides a TextInputLayout's error as soon as its field is edited, so a validation message goes
 * away once the user starts correcting the input.
 */
package com.belvalix.app;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class ErrorResetWatcher implements TextWatcher {
    public final TextInputLayout layout;

    public ErrorResetWatcher(TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void beforeTextChanged(CharSequence text,int i,int i2,int i3) {
        // Called before every change, deletions included.
        this.layout.setErrorEnabled(false);
    }

    @Override// android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override// android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }
}
