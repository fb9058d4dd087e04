/*
 * Sets up the dialog's buttons once it is shown. getButton(-1) is the positive button, which is
 * hidden. getButton(-2) is the negative button, which gets DialogConfirmListener with the
 * FileDeleter callback.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.update.FileDeleter;

public final class ShowButtonsListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final FileDeleter callback;
    public ShowButtonsListener(AlertDialog dialog, FileDeleter callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        Button btnneg = this.dialog.getButton(-1);
        Button btnpos = this.dialog.getButton(-2);
        btnneg.setVisibility(View.GONE);
        // The hidden button still gets a dismiss listener, which matters only if it is made
        // visible again.
        btnneg.setOnClickListener(new DismissClickListener(this.dialog, 4));
        btnpos.setOnClickListener(new DialogConfirmListener(this.dialog, callback));
    }
}
