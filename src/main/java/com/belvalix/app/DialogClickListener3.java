/*
 * Handles a button click in one of two dialogs, chosen by which constructor built the listener.
 * Kind 0 is the DrawActivity pen-size dialog, and kind 1 is a dialog that opens a URI in another
 * app. The untyped data and extra fields hold different objects for each kind and are cast back in
 * onClick.
 */
package com.belvalix.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class DialogClickListener3 implements View.OnClickListener {

    public final int kind;
    public final Object data;
    public final Object extra;
    public final AlertDialog dialog;

    /**
     * Sets kind 1, where data is the URI to open and extra is the context that starts the view
     * intent.
     */
    public DialogClickListener3(AlertDialog dialog, Uri uri, Context context) {
        this.kind = 1;
        this.dialog = dialog;
        this.data = uri;
        this.extra = context;
    }

    /**
     * Sets kind 0, where data is the drawing activity and extra is the seek bar whose value
     * applyPenSize reads.
     */
    public DialogClickListener3(DrawActivity activity,
            AlertDialog dialog, DiscreteSeekBar seekBar) {
        this.kind = 0;
        this.data = activity;
        this.dialog = dialog;
        this.extra = seekBar;

    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:  DrawActivity.applyPenSize((DrawActivity) data, dialog, (DiscreteSeekBar) extra, v);

                return;
            default:
                Uri uri = (Uri) data;
                Context context = (Context) extra;
                // Closes the dialog first, then asks the system to show the URI with ACTION_VIEW.
                // Android throws ActivityNotFoundException if no installed app can handle the URI.
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                context.startActivity(intent);
                return;
        }
    }

}
