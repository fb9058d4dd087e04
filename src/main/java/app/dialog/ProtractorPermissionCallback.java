/*
 * Reacts to permission outcomes reported by FileInstaller. A true single result opens
 * ProtractorActivity. A list result in which all permissions were granted hands the granted list
 * to FileInstaller.install. A false result in either method does nothing.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;

import app.strings.FileInstaller;
import app.strings.PermissionCallback;

import com.belvalix.app.ProtractorActivity;

import java.util.ArrayList;

public final class ProtractorPermissionCallback implements PermissionCallback {
    public final Context context;
    public ProtractorPermissionCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onPermissionResult(boolean requestScreenshot) {
        if(requestScreenshot){
            context.startActivity(new Intent(context, ProtractorActivity.class));
        }
    }

    @Override
    public final void onPermissionListResult(ArrayList grantedPermissions, boolean allPermissionsGranted) {
        if(allPermissionsGranted){
            FileInstaller.install(context, grantedPermissions);
        }
    }
}
