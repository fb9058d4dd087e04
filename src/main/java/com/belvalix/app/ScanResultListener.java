/*
 * Runs after the media scanner finishes a saved file. It broadcasts an intent with the scanned uri
 * from the view's Activity, closes the shared loading dialog and shows a success dialog giving the
 * saved location. kind decides which save handler target is cast to and where strings and
 * resources come from. Kind 0 uses the outer activity of the WebPictureActivity adapter, and every
 * other kind uses the outer fragment of the Cybz1Fragment handler.
 */
package com.belvalix.app;

import strings.StringDecoder;

import targets.FragmentHolder;

import app.parse.ViewHelper;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belvalix.app.fragment.Cybz1Fragment$SaveHandler;

import app.update.DialogUtils;

import dialog.DialogBuilder;

// 保存媒体后，等待文件扫描完成再弹出提示框
public final class ScanResultListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int kind;
    public final FragmentHolder target;
    /**
     * Its context must be an Activity, because each branch casts view.getContext() to Activity
     * both to send the broadcast and to build the dialog.
     */
    public final View view;
    public final String fileName;

    public ScanResultListener(FragmentHolder target, View view, String fileName, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
        this.fileName = fileName;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        final int kind = this.kind;
        final String fileName = this.fileName;
        View view = this.view;
        FragmentHolder target = this.target;
        switch (kind) {
            // Default is written first but still takes only kinds other than 0, and its break
            // keeps it from running case 0's code.
            default:
                final Cybz1Fragment$SaveHandler newData = (Cybz1Fragment$SaveHandler) target;
                final Intent mediaScanIntent = new Intent();
                mediaScanIntent.setAction(StringDecoder.decode(""));
                mediaScanIntent.setData(uri);
                ((Activity) view.getContext()).sendBroadcast(mediaScanIntent);
                //加载窗(关)
                DialogUtils.loadingDialog.dismiss();
                //弹出提示框
                DialogBuilder dialog = DialogBuilder.with((Activity) view.getContext()); //开始构建
                Fragment fragment = newData.outer;
                // Message text is the startNewBuilder result followed by the fragment's saved_to
                // string and then fileName, with no separator added between them.
                dialog.setMessage(ViewHelper.startNewBuilder(dialog, R.string.saved_title)
                        .append((CharSequence) fragment.getString(R.string.saved_to))
                        .append(fileName).toString()); //内容
                //主题色
                android.support.v4.media.OooO0O0_2.showInColor(fragment.getResources(), R.color.alert_success, dialog);
                break;
            
            case 0:
                // Here target must be the save handler of the WebPictureActivity adapter; the
                // outer activity of its adapter supplies the strings and resources.
                final WebPictureActivity$Recyclerview1Adapter$SaveHandler newData2 = (WebPictureActivity$Recyclerview1Adapter$SaveHandler) target;
                final Intent mediaScanIntent2 = new Intent();
                mediaScanIntent2.setAction(StringDecoder.decode(""));
                mediaScanIntent2.setData(uri);
                ((Activity) view.getContext()).sendBroadcast(mediaScanIntent2);
                //加载窗(关)
                DialogUtils.loadingDialog.dismiss();
                //弹出提示框
                DialogBuilder dialog2 = DialogBuilder.with((Activity) view.getContext()); //开始构建
                WebPictureActivity.Recyclerview1Adapter adapter = newData2.outer;
                dialog2.setMessage(ViewHelper.startNewBuilder(dialog2, R.string.saved_title)
                        .append((CharSequence) adapter.outer.getString(R.string.saved_to))
                        .append(fileName).toString()); //内容
                dialog2.setColor(adapter.outer.getResources().getColor(R.color.alert_success)); //主题色
                dialog2.show(); //显示
                break;
        }
    }
}
