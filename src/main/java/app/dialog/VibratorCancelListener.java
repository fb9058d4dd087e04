/*
 * Stops the given Vibrator whenever the dialog it is attached to is dismissed, whether by a
 * button, a back press or a touch outside.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Vibrator;

public final class VibratorCancelListener implements DialogInterface.OnDismissListener {
    public final Vibrator vibrator;

    public VibratorCancelListener(Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.vibrator.cancel();
    }
}
