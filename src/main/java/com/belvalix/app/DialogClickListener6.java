/*
 * Handles a view click tied to one AlertDialog, with the int picking the action. 0, 2 and 3 pass
 * the dialog and view to static handlers in MainActivity, the QqVoiceActivity list adapter and
 * VideoCompressActivity. 1, 4 and any other value simply dismiss the dialog.
 */
package com.belvalix.app;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogClickListener6 implements View.OnClickListener {
    public final int taskType;
    public final AlertDialog dialog;

    public DialogClickListener6(AlertDialog alertDialog, int i) {
        this.taskType = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.taskType;
        AlertDialog alertDialog = this.dialog;
        switch (i) {
            case 0:
                MainActivity.dismissDialog(alertDialog, view);
                return;
            case 1:
                alertDialog.dismiss();
                return;
            case 2:
                QqVoiceActivity.Recyclerview1Adapter.onDialogButtonClick(alertDialog, view);
                return;
            case 3:
                VideoCompressActivity.onDialogButtonClick(alertDialog, view);
                return;
            case 4:
                alertDialog.dismiss();
                return;
            default:
                alertDialog.dismiss();
                return;
        }
    }
}
