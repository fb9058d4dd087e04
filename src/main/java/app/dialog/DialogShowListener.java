/*
 * Wires the positive and negative buttons of an AlertDialog in onShow, since getButton returns the
 * buttons only once the dialog has been shown. The positive button is forced visible. Kind 0 gives
 * it QrCodeClickListener and gives the negative button DismissClickListener. Any other kind gives
 * it FileDeleteStarter and gives the negative button DialogClickListener6. DialogTask installs
 * kind 1 before it shows its delete confirmation.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.belvalix.app.DialogClickListener6;
import com.belvalix.app.QrCodeClickListener;

import java.util.List;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final AlertDialog dialog;
    public final List items;
    public final Context context;

    public DialogShowListener(AlertDialog dialog, List items, Context context, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.items = items;
        this.context = context;
    }

    @Override
    public final void onShow(DialogInterface di) {
        switch (kind){
            case 0:
                Button qb =  dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button ap = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

                // Setting a View listener directly on a button replaces the dialog's own handler,
                // so a click no longer dismisses the dialog by itself; each listener decides that.
                qb.setVisibility(View.VISIBLE);
                qb.setOnClickListener(new QrCodeClickListener(items, context, dialog));

                ap.setOnClickListener(new DismissClickListener(dialog, 3));
                break;
            default:
                Button ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

                ok.setVisibility(View.VISIBLE);
                ok.setOnClickListener(new FileDeleteStarter(items, context, dialog));
                cancel.setOnClickListener(new DialogClickListener6(dialog, 4));
                break;
        }
    }
}
