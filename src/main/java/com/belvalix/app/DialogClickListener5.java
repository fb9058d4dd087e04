/*
 * A click listener bound to one AlertDialog. mode 0, and any value above 3 or below 0, dismisses
 * the dialog directly. Modes 1 to 3 hand the dialog and the clicked view to a helper of a
 * particular screen or adapter.
 */
package com.belvalix.app;

import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.dialog.MenuDispatcher;

public final class DialogClickListener5 implements android.view.View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;

    public DialogClickListener5(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                QRCodeActivity.onDialogClick(dialog, v);
                break;
            case 2:
                QqVoiceActivity.onDialogClick(dialog, v);
                break;
            case 3:
                WebPictureActivity.Recyclerview1Adapter.dismissDialog(dialog, v);
                break;
            default:
                // Mode 4 and every other unlisted value end here and dismiss the dialog just as
                // mode 0 does.
                MediaPlayer mediaPlayer = MenuDispatcher.player;
                dialog.dismiss();
        }
    }
}
