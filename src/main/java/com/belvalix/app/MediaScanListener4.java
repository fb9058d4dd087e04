/*
 * Runs once MediaScannerConnection finishes scanning a saved file, and picks the follow-up by
 * kind. Kinds 0, 2 and 3 hand fileName, path and uri to a page handler. Kind 1 and the default
 * branch both broadcast the scanned uri, close the shared loading dialog and show a success
 * dialog. That dialog's message is the saved_to string followed by fileName.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.update.DialogUtils;

import app.dialog.MenuDispatcher;

import dialog.DialogBuilder;

// 媒体扫描完成就提示用户已保存到指定路径
public final class MediaScanListener4 implements MediaScannerConnection.OnScanCompletedListener {
    public final int kind;
    public final Object owner;
    /**
     * Appended directly after the saved_to text, so any separator must already be part of this
     * string.
     */
    public final String fileName;

    public MediaScanListener4(Object owner, String fileName, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.fileName = fileName;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        final int kind = this.kind;
        final String fileName = this.fileName;
        Object target = this.owner;
    
        // Java matches cases regardless of their order, so the default block written before case 1
        // runs only for kinds other than 0 to 3, and its break keeps it from running case 1's
        // code.
        switch (kind) {
            case 0:
                IconPictureActivity.onMediaScanned((IconPictureActivity) target, fileName, path, uri);
                break;
    
            default: {
                // In the default branch owner must be an Activity, because this Context is later
                // cast to Activity.
                final Context context = (Context) target;
                MediaPlayer player = MenuDispatcher.player;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(uri);
    
                Activity activity = (Activity) context;
                activity.sendBroadcast(intent);
    
                // 关闭加载窗
                DialogUtils.loadingDialog.dismiss();
    
                // 弹出提示框
                DialogBuilder dialog = DialogBuilder.with(activity);
                dialog.setTitle(R.string.saved_title);
                dialog.setMessage(context.getString(R.string.saved_to) + fileName);
                dialog.setColor(context.getResources().getColor(R.color.alert_success));
                dialog.show();
                break;
            }
    
            case 1:
                // Here owner is a PhotoViewActivity save handler, and its outer activity sends the
                // broadcast and builds the dialog.
                PhotoViewActivity.SaveHandler holder = (PhotoViewActivity.SaveHandler) target;
                final PhotoViewActivity activity = holder.outer;
    
                final Intent intent2 = new Intent();
                intent2.setAction(StringDecoder.decode(""));
                intent2.setData(uri);
    
                activity.sendBroadcast(intent2);
    
                DialogUtils.loadingDialog.dismiss();
    
                DialogBuilder dialog2 = DialogBuilder.with(activity);
                dialog2.setTitle(R.string.saved_title);
                dialog2.setMessage((activity.getString(R.string.saved_to) + fileName));
                // Color and display are handled by one helper call that gets the resources, the
                // color id and the dialog, whereas the default branch sets the color and shows the
                // dialog in separate calls.
                android.support.v4.media.OooO0O0_2.showInColor(activity.getResources(), R.color.alert_success, dialog2);
                break;
    
            case 2:
                ((PictureEncryptActivity) target).onImageSaved(fileName, path, uri);
                break;
    
            case 3:
                PictureWaterActivity.onMediaScanned(
                        (PictureWaterActivity) target, fileName, path, uri);
                break;
        }
    }
}
