/*
 * Handles clicks on views inside an AlertDialog by passing the dialog and the view to a
 * screen-specific static method chosen by kind. Kinds 0 to 3 go to DrawActivity,
 * LuckyWheelActivity, QqVoiceActivity and SearchImageActivity in that order, and any other kind
 * simply dismisses the dialog.
 */
package com.belvalix.app;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogClickListener4 implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;
    public DialogClickListener4(final AlertDialog dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
	            DrawActivity.onDialogViewClick(dialog, view);
	            break;
	        }
	        case 1: {
	            LuckyWheelActivity.dismissDialog(dialog, view);
	            break;
	        }
	        case 2: {
	            QqVoiceActivity.onDialogViewClick(dialog, view);
	            break;
	        }
	        case 3:{
	            SearchImageActivity.dismissDialog(dialog, view);
	            break;
	        }
	        // The fallback uses only the dialog itself and no screen class.
	        default:{
	            dialog.dismiss();
	            break;
	        }
        }
    }
}
