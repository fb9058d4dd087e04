/*
 * On click, starts a DialogTask on a new thread with the file list, context and dialog, so the
 * click handler returns without waiting for that work.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

public final class FileDeleteStarter implements android.view.View.OnClickListener {
   public final List files;
   public final Context context;
   public final AlertDialog dialog;

   public FileDeleteStarter(List files, Context context, AlertDialog dialog) {
      this.files = files;
      this.context = context;
      this.dialog = dialog;
   }
   
   @Override
   public void onClick(View view) {
      new Thread(new DialogTask(this.files, this.context, this.dialog)).start();
   }
}
