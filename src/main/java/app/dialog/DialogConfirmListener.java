/*
 * Marks a FileDeleter scan as cancelled and dismisses its dialog. ScanMessageRunnable and
 * ScanProgressRunnable check that cancelled flag and skip reopening the dialog once it is set.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.update.FileDeleter;

public final class DialogConfirmListener implements android.view.View.OnClickListener {
   public final FileDeleter state;
   public final AlertDialog dialog;

   @Override
   public void onClick(View view) {
      this.state.cancelled = true;
      this.dialog.dismiss();
   }
   
   public DialogConfirmListener(AlertDialog dialog, FileDeleter state) {
      this.state = state;
      this.dialog = dialog;
   }
}
