/*
 * Click listener that dismisses the given AlertDialog; kind 0, kind 1 and every other value all
 * take the same dismiss path.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissOnClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;
    /**
     * kind has no effect on behaviour, so any int is accepted.
     */
    public DismissOnClickListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                this.dialog.dismiss();
                break;
            case 1:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
        }
    }
}
