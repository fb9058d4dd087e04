/*
 * Rewires the positive and negative buttons of an AlertDialog once it is shown, handing them to
 * BatteryResetClickListener and DismissClickListener.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogButtonsShowListener implements android.content.DialogInterface.OnShowListener {
   public final AlertDialog dialog;
   public final Context context;

   @Override
   public void onShow(DialogInterface dialog) {
      AlertDialog alertDialog = this.dialog;
      // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. The buttons exist only
      // after show(), which is why this runs in onShow. Replacing their click listeners also
      // removes the dialog's automatic dismiss on click.
      View confirmButton = alertDialog.getButton(-1);
      View cancelButton = alertDialog.getButton(-2);
      
      // 处理确定按钮点击事件
      confirmButton.setOnClickListener(new BatteryResetClickListener(alertDialog, this.context, 1));
      
      // 处理取消按钮点击事件
      cancelButton.setOnClickListener(new DismissClickListener(alertDialog, 2));
   }

   public DialogButtonsShowListener(AlertDialog dialog, Context context) {
      this.dialog = dialog;
      this.context = context;
   }
}
