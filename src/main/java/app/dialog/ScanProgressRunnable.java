/*
 * Reports a scan count: it sets the dialog message from scan_progress, attaches
 * ShowButtonsListener with the shared FileDeleter state, and shows the dialog. It does nothing
 * once state.cancelled is true.
 */
package app.dialog;

import android.content.Context;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import app.update.FileDeleter;
import com.belvalix.app.R;

public final class ScanProgressRunnable implements Runnable {
   public final FileDeleter state;
   public final AlertDialog dialog;
   public final Context context;
   public final int count;

   public ScanProgressRunnable(FileDeleter state, AlertDialog dialog, Context context, int count) {
      this.state = state;
      this.dialog = dialog;
      this.context = context;
      this.count = count;
   }

   @Override
   public void run() {
      FileDeleter state = this.state;
      // cancelled is set by DialogConfirmListener's click, so an update that runs after it will
      // not reopen the dialog.
      if (!state.cancelled) {
         Context context = this.context;
         String text = String.format(context.getString(R.string.scan_progress), this.count);
         AlertDialog dialog = this.dialog;
         dialog.setMessage(text);
         dialog.setOnShowListener(new ShowButtonsListener(dialog, state));
         dialog.show();
         WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
         // Integer division keeps 90% of screen width: 720 px gives 720 / 10 * 9 = 648 px.
         attrs.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
         dialog.getWindow().setAttributes(attrs);
      }
   }
}
