/*
 * Applies the immersive-mode choice from a single-choice AlertDialog list by writing the global
 * policy_control setting through a root shell. When root is unavailable, it shows a root-required
 * warning banner instead.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.media.OooO0O0_2;

import androidx.appcompat.app.AlertDialog;

import app.update.RootShellHelper;

import dialog.DialogBuilder;
import com.belvalix.app.R;

public final class PolicyChoiceListener implements android.content.DialogInterface.OnClickListener {
   public final Context context;
   
   @Override
   public void onClick(DialogInterface dialog, int which) {
      // getCheckedItemPosition() returns -1 (ListView.INVALID_POSITION) when nothing is selected;
      // then neither a command nor the banner is issued.
      int choice = ((AlertDialog)dialog).getListView().getCheckedItemPosition();
      Context context;
      if (choice != -1) {
         if (RootShellHelper.isRooted()) {
            // Positions 0 to 3 map to immersive.status, immersive.navigation, immersive.full and
            // resetting the setting to null; any later position runs nothing.
            if (choice == 0) {
               RootShellHelper.execute("settings put global policy_control immersive.status=*");
            }
            if (choice == 1) {
               RootShellHelper.execute("settings put global policy_control immersive.navigation=*");
            }
            if (choice == 2) {
               RootShellHelper.execute("settings put global policy_control immersive.full=*");
            }
            if (choice == 3) {
               RootShellHelper.execute("settings put global policy_control null");
            }
         } else {
            context = this.context;
            DialogBuilder root = OooO0O0_2.createBanner((Activity)context, R.string.root_title, R.string.root_message);
            root.setColor(context.getResources().getColor(R.color.alert_warning));
            root.show();
         }
      }
   }

   public PolicyChoiceListener(Context context) {
      this.context = context;
   }
}
