/*
 * Handles a button in one of two player option popups or in an update prompt, chosen by
 * actionType. The five view-or-object fields change meaning by branch. For types 0 and 1 they are
 * five TextViews handed to the popup method. For every other type they carry the dialog, the
 * context, a button, a progress bar and an info map used to start a download.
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

import app.update.DownloadHandler;
import app.strings.FileInstaller;

/**
 * 对话框操作监听器
 */
public final class DialogActionListener implements View.OnClickListener {

    public final int actionType;
    public final Object popup;
    /**
     * Typed as KeyEvent.Callback so it can hold either a TextView or an AlertDialog; each branch
     * casts it to the type it expects.
     */
    public final android.view.KeyEvent.Callback callbackTarget;
    public final Object context;
    public final TextView titleView;
    public final View anchorView;
    public final Object extra;

    public DialogActionListener(Object popup, KeyEvent.Callback callbackTarget, Object context, TextView titleView, View anchorView, Object extra, int actionType) {
        this.actionType = actionType;
        this.popup = popup;
        this.callbackTarget = callbackTarget;
        this.context = context;
        this.titleView = titleView;
        this.anchorView = anchorView;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 and 1 pass the fields through in constructor order. Only titleView is already a
        // TextView and needs no cast.
        switch (this.actionType) {
            case 0:
                ((PlayerActivity.CustomDrawerPopupView) this.popup).onSpeedOption1Clicked(
                        ((TextView) this.callbackTarget),
                        ((TextView) this.context),
                        this.titleView,
                        ((TextView) this.anchorView),
                        ((TextView) this.extra),
                        view);
                break;
            case 1:
                ((PlayerActivity.CustomDrawerPopupView1) this.popup).onProportionOption5Clicked(
                        ((TextView) this.callbackTarget),
                        ((TextView) this.context),
                        this.titleView,
                        ((TextView) this.anchorView),
                        ((TextView) this.extra),
                        view);
                break;
            default: {
                AlertDialog updateDialog = (AlertDialog) this.callbackTarget;
                Context appContext = (Context) this.context;
                MaterialButton updateBtn = (MaterialButton) this.titleView;
                ProgressBar pb = (ProgressBar) this.anchorView;
                HashMap apkInfo = (HashMap) this.extra;

                // The update dialog is closed first, so the permission request and the download
                // proceed without it on screen.
                updateDialog.dismiss();
                FileInstaller listener = new FileInstaller(appContext);
                listener.addPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
                // 申请存储权限后开始下载
                listener.request(new DownloadHandler(appContext, pb, updateBtn, apkInfo));
                break;
            }
        }
    }
}
