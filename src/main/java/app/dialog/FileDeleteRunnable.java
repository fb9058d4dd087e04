/*
 * Runs one of two steps of a file-deletion flow, chosen by which constructor built it. Mode 0
 * re-shows the dialog as a confirmation naming the file count and attaches DialogShowListener.
 * Mode 1 deletes each listed path with FileDeleter and reports the count in a success banner. Both
 * modes share the same dialog, context and list of path strings.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.update.FileDeleter;

import dialog.DialogBuilder;
import com.belvalix.app.R;

public final class FileDeleteRunnable implements Runnable {
   public final int mode;
   public final AlertDialog dialog;
   public final Context context;
   public final List files;

   public FileDeleteRunnable(AlertDialog dialog, Context context, ArrayList files) {
      // The (dialog, context, ArrayList) constructor selects the confirmation step.
      this.mode = 0;
      this.dialog = dialog;
      this.context = context;
      this.files = files;
   }

   public FileDeleteRunnable(List files, Context context, AlertDialog dialog) {
      // The (List, context, dialog) constructor selects the deletion step; any mode other than 0
      // falls to the default branch.
      this.mode = 1;
      this.files = files;
      this.context = context;
      this.dialog = dialog;
   }

   @Override
   public void run() {
      List files = this.files;
      Context context = this.context;
      AlertDialog dialog = this.dialog;
      int mode = this.mode;
      int i;
   	  String[] filePaths;
      switch(mode) {
      case 0:
         // 显示待删除文件数量的确认对话框
         if (dialog.isShowing()) {
            dialog.dismiss();
         }

         dialog.setMessage(String.format(context.getString(R.string.confirm_delete), files.size()));
         dialog.setOnShowListener(new DialogShowListener(dialog, files, context, 0));
         dialog.show();
         // Width is set after show() so it applies to the created window. It is 90% of screen
         // width via integer division, e.g. 1080 px gives 1080 / 10 * 9 = 972.
         WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
         attributes.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
         dialog.getWindow().setAttributes(attributes);
         break;
      default:
         // 逐个删除文件并提示删除数量
         i = files.size();
         // Paths are copied into an array sized from the list before deleting; each entry must be
         // a String or the cast throws.
         filePaths = new String[i];
         int index = 0;
		 while(index < files.size()) {
            filePaths[index] = (String)files.get(index);
            index++;
         }
         int deleted = 0;
		 for(index = 0; index < i; index++) {
            String path = filePaths[index];
            FileDeleter.delete(new File(path));
            // Incremented once per path regardless of what delete() does, so the reported number
            // equals the list size.
            deleted++;
         }
         DialogBuilder builder = DialogBuilder.create((Activity)context);
         builder.setTitle(R.string.tip);
         builder.setMessage(String.format(context.getString(R.string.files_deleted), deleted));
         builder.setColor(context.getResources().getColor(R.color.alert_success));
         builder.show();
         dialog.dismiss();
      }
   }
}
