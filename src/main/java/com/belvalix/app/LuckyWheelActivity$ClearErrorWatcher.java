/*
 * Text watcher tied to one TextInputLayout that turns off that layout's error display when its
 * text is about to change.
 */
package com.belvalix.app;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class LuckyWheelActivity$ClearErrorWatcher implements TextWatcher {
    public final TextInputLayout layout;

    public LuckyWheelActivity$ClearErrorWatcher(TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Runs before every edit, including edits that leave the field empty; the other two
        // callbacks do nothing.
        this.layout.setErrorEnabled(false);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
