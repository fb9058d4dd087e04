/*
 * Handles a click on a view tied to an AlertDialog. Kind 1 hands the dialog and the view to an
 * adapter handler, and kind 2 hands them to an activity handler; every other kind, 0 included,
 * only dismisses the dialog. DialogShowListener installs this class with kind 0 on the positive
 * button.
 */
package com.belvalix.app;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Click listener bound to a dialog; {@code kind} selects the action.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final int kind;

    public DialogClickListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: dialog.dismiss(); break;
            case 1: IconSearchActivity.Recyclerview1Adapter.onDialogClick(dialog, view); break;
            case 2: StepCountActivity.onDialogClick(dialog, view); break;
            default: dialog.dismiss(); break;
        }
    }
}
