/*
 * Waits for the show event because AlertDialog creates its buttons only when it is shown; calling
 * getButton before that returns null, and the setOnClickListener calls would then throw.
 */
package com.belvalix.app;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/**
 * Once the dialog is shown, makes both its positive and negative buttons dismiss it.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;

    public DialogShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialog2) {
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        // Setting a listener directly on the Button replaces the click handling the dialog
        // installed, so a click runs only the dismiss that these kind-0 listeners perform.
        positiveButton.setOnClickListener(new DialogClickListener(dialog, 0));
        negativeButton.setOnClickListener(new DialogButtonClickListener(dialog, 0));
    }
}
