/*
 * Serves two unrelated click roles chosen by kind, reading its untyped fields differently for each
 * role. Kind 0 forwards the click to the player's drawer popup, passing five of the stored objects
 * as TextViews. Any other kind dismisses a dialog and requests the all-files storage permission
 * through FileInstaller. The callback for that request receives the context, the progress bar, the
 * button and the map.
 */
package com.belvalix.app;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import app.update.UpdateHelper;
import app.update.UpdateInstallCallback;

import app.strings.FileInstaller;

// 1.播放器侧边栏选项点击 2.弹窗内的确定按钮：关闭弹窗后申请存储权限
public final class ViewClickListener2 implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    /**
     * Declared as KeyEvent.Callback, which both TextView and AlertDialog implement, so the same
     * field can hold either one depending on kind.
     */
    public final KeyEvent.Callback dialog;
    public final Object context;
    public final TextView button;
    public final View bar;
    /**
     * In the default branch this must be a HashMap; it is passed unchanged to the install
     * callback.
     */
    public final Object map;

    public ViewClickListener2(Object owner, KeyEvent.Callback dialog, Object context, TextView button, View bar, Object map, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
        this.context = context;
        this.button = button;
        this.bar = bar;
        this.map = map;
    }

    @Override
    public final void onClick(View view) {
        final int kind = this.kind;
        final Object map = this.map;
        final View bar = this.bar;
        final Object context = this.context;
        final KeyEvent.Callback dialog = this.dialog;
        final Object owner = this.owner;
        switch (kind) {
            case 0:
                ((PlayerActivity.CustomDrawerPopupView) owner).onSpeedOption125Clicked((TextView) dialog, (TextView) context, button, (TextView) bar, (TextView) map, view);
                break;
                
            default:
                final UpdateHelper newData2 = (UpdateHelper) owner;
                AlertDialog okDialog = (AlertDialog) dialog;
                Context context2 = (Context) context;
                final MaterialButton postion2 = (MaterialButton) button;
                ProgressBar bitrate2 = (ProgressBar) bar;
                HashMap resolveLine = (HashMap) map;
                
                // 关闭弹窗
                okDialog.dismiss();
                final FileInstaller fileInstaller = new FileInstaller(context2);
                // Standard Android all-files-access permission; the outcome of the request is
                // handled by the UpdateInstallCallback built on the next line.
                fileInstaller.addPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
                fileInstaller.request(new UpdateInstallCallback(context2, bitrate2, postion2, resolveLine));
                break;
        }
    }
}
