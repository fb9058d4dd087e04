/*
 * Confirms a text-entry dialog in one of three ways, picked by which constructor built the
 * listener. Kinds 0 and 1 forward the input, layout and dialog to a voice screen or a Wi-Fi list
 * adapter. Kind 2 validates the entered number itself: it shows an error on the input layout when
 * the field is blank, and otherwise closes the dialog and opens an external app view for the
 * number.
 */
package com.belvalix.app;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.dialog.MenuDispatcher;

/**
 * QQ名片相关点击监听器
 */
public final class QqCardClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final TextInputEditText input;
    /**
     * Typed as View to fit every caller: it is a TextInputLayout for kinds 0 and 2, and any View
     * for the adapter constructor.
     */
    public final View layout;
    public final AlertDialog dialog;

    /**
     * Each constructor fixes kind to 0, 1 or 2, so the argument types decide which branch onClick
     * takes.
     */
    public QqCardClickListener(QqVoiceActivity activity, TextInputEditText input, TextInputLayout layout, AlertDialog dialog) {
        this.kind = 0;
        this.target = activity;
        this.input = input;
        this.layout = layout;
        this.dialog = dialog;
    }

    public QqCardClickListener(WifiActivity.Recyclerview1Adapter adapter, AlertDialog dialog, View layout, TextInputEditText input) {
        this.kind = 1;
        this.target = adapter;
        this.dialog = dialog;
        this.layout = layout;
        this.input = input;
    }

    public QqCardClickListener(TextInputEditText input, TextInputLayout layout, Context context, AlertDialog dialog) {
        this.kind = 2;
        this.input = input;
        this.layout = layout;
        this.target = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        TextInputEditText finalQqNumInput = this.input;
        View deleteVar = this.layout;
        AlertDialog shownDialog = this.dialog;
        switch (this.kind) {
            case 0:
                QqVoiceActivity.onInputConfirm(((QqVoiceActivity) this.target), finalQqNumInput, ((TextInputLayout) deleteVar), shownDialog, view);
                break;
            case 1:
                WifiActivity.Recyclerview1Adapter.copyFirstText((WifiActivity.Recyclerview1Adapter) this.target, shownDialog, deleteVar, finalQqNumInput, view);
                break;
            default:
                TextInputLayout textInputLayout = (TextInputLayout) deleteVar;
                Context context = (Context) this.target;
                MediaPlayer player = MenuDispatcher.player;
                // TextUtils.isEmpty treats null and zero-length text alike, so both keep the
                // dialog open and show the error.
                if (TextUtils.isEmpty(finalQqNumInput.getText())) {
                    textInputLayout.setError(context.getString(R.string.uincanbenull));
                    textInputLayout.setErrorEnabled(true);
                } else {
                    shownDialog.dismiss();
                    // The entered text is concatenated straight into the query as the uin value,
                    // and the card type is fixed to group.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=" + finalQqNumInput.getText() + "&card_type=group&source=qrcode"));
                    // The ActivityNotFoundException that startActivity throws when no installed app
                    // handles this URI scheme is caught and ignored.
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                break;
        }
    }
}
