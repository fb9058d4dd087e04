/*
 * Rewires both buttons of an AlertDialog once it appears: positive clicks go to a
 * LinkClickListener built from map and context, negative clicks to a ViewClickListener.
 */
package app.update;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.dialog.LinkClickListener;

import com.belvalix.app.ViewClickListener;

import java.util.HashMap;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final HashMap map;
    public final Context context;

    public DialogShowListener(AlertDialog dialog, HashMap map, Context context) {
        this.dialog = dialog;
        this.map = map;
        this.context = context;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The buttons are read in onShow because they exist only once the dialog is built. Setting
        // a view click listener replaces the default handler, so the dialog no longer closes by
        // itself on these clicks.
        View positiveBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        View negativeBtn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        positiveBtn.setOnClickListener(new LinkClickListener(map,context));
        negativeBtn.setOnClickListener(new ViewClickListener(16, context));
    }
}
