/*
 * Click listener tied to one AlertDialog: kind 0 passes the dialog and clicked view to
 * QqVoiceActivity.onDialogClick, and every other kind dismisses the dialog.
 */
package com.belvalix.app;

import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.dialog.MenuDispatcher;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog alertDialog, int i) {
        this.kind = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 1, 2 and every other value besides 0 all end by dismissing the dialog.
        switch (this.kind) {
            case 0:
                QqVoiceActivity.onDialogClick(this.dialog, view);
                return;
            case 1:
                MediaPlayer player = MenuDispatcher.player;
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
