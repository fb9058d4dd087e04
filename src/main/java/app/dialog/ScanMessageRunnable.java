/*
 * Shows the scan dialog with the scan_progress message for count, unless the shared FileDeleter
 * state has been cancelled. ShowButtonsListener receives the same state. The window is widened to
 * 90% of screen width after show().
 */
package app.dialog;

import android.content.Context;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import app.update.FileDeleter;
import com.belvalix.app.R;

public final class ScanMessageRunnable implements Runnable {
   public final FileDeleter state;
   public final AlertDialog dialog;
   public final Context context;
   public final int count;

   public ScanMessageRunnable(FileDeleter state, AlertDialog dialog, Context context, int count) {
      this.state = state;
      this.dialog = dialog;
      this.context = context;
      this.count = count;
   }

   @Override
   public void run() {
      FileDeleter state = this.state;
      // DialogConfirmListener sets cancelled, so after that click this runnable leaves the dialog
      // closed instead of showing it again.
      if (!state.cancelled) {
         Context context = this.context;
         String message = String.format(context.getString(R.string.scan_progress), this.count);
         AlertDialog dialog = this.dialog;
         dialog.setMessage(message);
         dialog.setOnShowListener(new ShowButtonsListener(dialog, state));
         dialog.show();
         WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
         attributes.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
         dialog.getWindow().setAttributes(attributes);
      }
   }
}
