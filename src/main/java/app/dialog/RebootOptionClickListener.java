/*
 * Handles the confirm click of a single-choice list dialog by reading the checked row from its
 * ListView. Kind 0 maps rows 0 to 6 to root shell commands: reboot, zygote restart, killing the
 * system UI process, power off, recovery, bootloader, and setting the safe mode property. Without
 * root it shows a banner instead. Any other kind shows a loading dialog, then starts
 * WallpaperSaveTask for row 0 or ActivityTask for row 1 on a new thread.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.media.OooO0O0_2;

import androidx.appcompat.app.AlertDialog;

import com.belvalix.app.ActivityTask;
import com.belvalix.app.R;
import com.belvalix.app.WallpaperSaveTask;

import dialog.DialogBuilder;
import app.update.DialogUtils;
import app.update.RootShellHelper;

public final class RebootOptionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;
    /**
     * context must be an Activity for the banner path when the device is not rooted, because that
     * path casts it.
     */
    public RebootOptionClickListener(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind){
            case 0:
                AlertDialog dialog = (AlertDialog) dialogInterface;
                int index = dialog.getListView().getCheckedItemPosition();
                // getCheckedItemPosition returns -1 (ListView.INVALID_POSITION) when no row is
                // checked, and then nothing happens.
                if (index == -1){

                } else {
                    if (RootShellHelper.isRooted()){
                        // Each row has its own if, and positions above 6 match none of them, so
                        // they run no command.
                        if (index == 0)
                            RootShellHelper.exec("reboot");
                        if (index == 1)
                            RootShellHelper.exec("setprop ctl.restart zygote");
                        if (index == 2)
                            RootShellHelper.exec("killall com.android.systemui");
                        if (index == 3)
                            RootShellHelper.exec("reboot -p");
                        if (index == 4)
                            RootShellHelper.exec("reboot recovery");
                        if (index == 5)
                            RootShellHelper.exec("reboot bootloader");
                        if (index == 6)
                            RootShellHelper.exec("setprop persist.sys.safemode 1");
                    } else {
                        DialogBuilder builder = OooO0O0_2.createBanner((Activity) context, R.string.root_no, R.string.dialog_close);
                        builder.setColor(context.getResources().getColor(R.color.colorDerailed));
                        builder.show();
                    }
                }
                break;
            default:
                AlertDialog ad = (AlertDialog) dialogInterface;
                int index1 = ad.getListView().getCheckedItemPosition();
                if (index1 == -1){

                } else {
                    // The loading dialog is shown for any checked row; only rows 0 and 1 start a
                    // task below.
                    DialogUtils.showLoadingDialog(context);
                    if (index1 == 0){
                        try {
                            new Thread(new WallpaperSaveTask(context, 1)).start();
                        } catch (Exception e){
                            DialogUtils.loadingDialog.dismiss();
                        }
                    }
                    if (index1 == 1){
                        try {
                            new Thread(new ActivityTask(3, context)).start();
                        } catch (Exception e){
                            DialogUtils.loadingDialog.dismiss();
                        }
                    }

                }
        }
    }
}
