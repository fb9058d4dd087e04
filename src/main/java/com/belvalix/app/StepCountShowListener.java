package com.belvalix.app;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Show listener of the app's dialogs; kind 0 is MainActivity's update log, whose buttons take the app colour.
 */
public final class StepCountShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final int kind;

    public StepCountShowListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface d) {
        int color = dialog.getContext().getResources().getColor(R.color.colorPrimary);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
    }
}
