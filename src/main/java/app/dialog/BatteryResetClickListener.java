/*
 * Handles a click on a dialog button in one of two modes chosen by kind. Mode 0 asks a root shell
 * to reset the battery state. Any other mode requests the camera permission through FileInstaller,
 * with ProtractorPermissionCallback receiving the result. Both modes dismiss the dialog first.
 */
package app.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.support.v4.media.OooO0O0_2;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import dialog.DialogBuilder;
import app.strings.FileInstaller;
import app.update.RootShellHelper;

import com.belvalix.app.R;

public final class BatteryResetClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;
    public final Context context;
    /**
     * When kind is 0 and the device is not rooted, context must be an Activity, because the banner
     * path casts it.
     */
    public BatteryResetClickListener(AlertDialog dialog, Context context, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                dialog.dismiss();
                if (RootShellHelper.isRooted()){
                    RootShellHelper.exec("dumpsys battery reset");
                } else {
                    DialogBuilder builder = OooO0O0_2.createBanner((Activity) context, R.string.root_no, R.string.dialog_close);
                    builder.setColor(context.getResources().getColor(R.color.colorDerailed));
                    builder.show();
                }
                break;
            // Every kind other than 0 lands here. ProtractorPermissionCallback opens
            // ProtractorActivity or calls FileInstaller.install once results arrive.
            default:
                dialog.dismiss();
                FileInstaller permission = new FileInstaller(context);
                permission.addPermission(Manifest.permission.CAMERA);
                permission.setCallback(new ProtractorPermissionCallback(context));
        }
    }
}
