package com.belvalix.app;

import android.view.View;

public final class DialogShowListener3 implements android.content.DialogInterface.OnShowListener {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final Object target;
    // 0: forwards to MainActivity, 1: sets up the file-delete dialog buttons.
    public final int kind;

    public DialogShowListener3(com.belvalix.app.MainActivity mainActivity, androidx.appcompat.app.AlertDialog dialog) {
        this.kind = 0;
        this.target = mainActivity;
        this.dialog = dialog;
    }

    public DialogShowListener3(androidx.appcompat.app.AlertDialog alertDialog, app.update.FileDeleter fileDeleter) {
        this.kind = 1;
        this.dialog = alertDialog;
        this.target = fileDeleter;
    }

    @Override
    public final void onShow(android.content.DialogInterface di) {
        int kind = this.kind;
        androidx.appcompat.app.AlertDialog dialog = this.dialog;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((com.belvalix.app.MainActivity) target).setupPermissionButtons(dialog, di);
                return;
            default:
                app.update.FileDeleter fileDeleter = (app.update.FileDeleter) target;
                android.view.View positiveButton = dialog.getButton(-1);
                android.view.View negativeButton = dialog.getButton(-2);
                positiveButton.setVisibility(View.GONE);
                positiveButton.setOnClickListener(new app.dialog.DismissClickListener(dialog, 4));
                negativeButton.setOnClickListener(new com.belvalix.app.ClickDispatcher2(2, fileDeleter, dialog));
                return;
        }
    }
}
