/*
 * Handles a click on a view tied to an AlertDialog. Kind 0, kind 4 and any value outside 0 to 4
 * dismiss the dialog. Kinds 1 to 3 pass the dialog and the view to static handlers of three
 * activities and do not dismiss the dialog here.
 */
package com.belvalix.app;

import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.dialog.MenuDispatcher;

/**
 * Click listener bound to a dialog; {@code kind} selects the action.
 */
public final class DialogButtonClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final int kind;

    public DialogButtonClickListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: dialog.dismiss(); break;
            case 1: IconPictureActivity.onDialogButtonClick(dialog, view); break;
            case 2: QqVoiceActivity.onDialogButtonClick(dialog, view); break;
            case 3: StepCountActivity.onDialogButtonClick(dialog, view); break;
            case 4: { MediaPlayer player = MenuDispatcher.player; dialog.dismiss(); break; }
            default: dialog.dismiss(); break;
        }
    }
}
