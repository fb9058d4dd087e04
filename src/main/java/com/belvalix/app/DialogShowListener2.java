/*
 * Finishes wiring a dialog once it is on screen, for one of two dialogs chosen by constructor: the
 * DrawActivity pen-size dialog, or a dialog tied to a URL. The button work happens in onShow
 * because an AlertDialog creates its button views only when shown, and getButton returns null
 * before that.
 */
package com.belvalix.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class DialogShowListener2 implements DialogInterface.OnShowListener {

    public final int kind;
    public final Object data;
    public final Context context;
    public final AlertDialog dialog;

    public DialogShowListener2(DrawActivity activity,
            AlertDialog dialog, DiscreteSeekBar seekBar) {
        this.kind = 0;
        this.context = activity;
        this.dialog = dialog;
        this.data = seekBar;

    }

    /**
     * Sets kind 1, keeping the URL in data for the positive button's listener.
     */
    public DialogShowListener2(AlertDialog dialog, Context context, String url) {
        this.kind = 1;
        this.dialog = dialog;
        this.context = context;
        this.data = url;

    }

    @Override
    public final void onShow(DialogInterface dialini) {
        switch (kind) {
            case 0:  DrawActivity.onSizeDialogShown((DrawActivity) context, dialog, (DiscreteSeekBar) data, dialini);

                return;
            default:
                String url = (String) data;
                // Setting listeners directly on the button views replaces AlertDialog's built-in
                // handler, which would otherwise dismiss the dialog on every click. The positive
                // button gets a CopyClickListener bound to the URL, and the negative button gets a
                // DialogDismissListener.
                final View button1 = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                final View button2 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

                button1.setOnClickListener(new app.update.CopyClickListener(dialog, context, url));
                button2.setOnClickListener(new DialogDismissListener(dialog, 2));
                return;
        }
    }

}
