/*
 * Routes a dialog button press to one of two static handlers by the int given at construction. 0
 * goes to PictureTextActivity.onCancelClicked and any other value goes to
 * QRCodeActivity.onDialogClick, each receiving the dialog and the button index unchanged.
 */
package com.belvalix.app;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int taskType;

    public DialogButtonListener(int i) {
        this.taskType = i;
    }

    @Override  // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.taskType) {
            case 0:
                PictureTextActivity.onCancelClicked(dialogInterface, i);
                return;
            default:
                QRCodeActivity.onDialogClick(dialogInterface, i);
                return;
        }
    }

}
