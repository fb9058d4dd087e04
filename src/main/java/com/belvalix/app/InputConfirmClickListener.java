package com.belvalix.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dialog.DialogBuilder;

/**
 * Confirm button of an input dialog whose button copies: an empty field shows the error, else the text is copied.
 */
public final class InputConfirmClickListener implements View.OnClickListener {
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    public final Context context;
    public final AlertDialog dialog;

    public InputConfirmClickListener(TextInputEditText input, TextInputLayout inputLayout, Context context, AlertDialog dialog) {
        this.input = input;
        this.inputLayout = inputLayout;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(input.getText())) {
            inputLayout.setError(context.getString(R.string.enter_text));
            inputLayout.setErrorEnabled(true);
            return;
        }
        dialog.dismiss();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", input.getText().toString()));
        DialogBuilder builder = DialogBuilder.create((Activity) context);
        builder.setTitle(R.string.copied);
        builder.setColor(context.getResources().getColor(R.color.alert_success));
        builder.show();
    }
}
