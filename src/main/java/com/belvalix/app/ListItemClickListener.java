/*
 * Handles a tap on a list item for three adapters, chosen by kind, using a stored position and an
 * extra object. The view field holds a TextView for kind 0, an AlertDialog for kind 1, and a
 * String array of item names for every other kind. The last path looks up the tapped name and
 * hands it to each menu dispatcher in turn. For some names it also starts a configuration request.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belvalix.app.fragment.Home3Fragment;
import com.belvalix.app.fragment.Home3Fragment$ListCallback$ItemAdapter;

import app.update.DialogUtils;
import app.dialog.LockCheckCallback;
import app.dialog.MenuDispatcher;
import app.upload.UploadTask;

/**
 * 列表项点击监听器
 */
public final class ListItemClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object view;
    public final int position;

    /**
     * Takes kind explicitly, unlike the three-argument constructor below, which always sets kind
     * 0.
     */
    public ListItemClickListener(int position, int kind, Object owner, Object view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
        this.position = position;
    }

    @Override
    public final void onClick(View clicked) {
        int clickPosition = this.position;
        Object target_owner = this.owner;
        switch (this.kind) {
            case 0:
                PowerActivity.Recyclerview1Adapter.onItemClick(((PowerActivity.Recyclerview1Adapter) target_owner), clickPosition, (TextView) this.view, clicked);
                break;
            case 1:
                QqVoiceActivity.Recyclerview1Adapter.onItemClick(((QqVoiceActivity.Recyclerview1Adapter) target_owner), ((AlertDialog) this.view), clickPosition, clicked);
                break;
            default: {
                Home3Fragment$ListCallback$ItemAdapter adaper = (Home3Fragment$ListCallback$ItemAdapter) target_owner;
                String[] clickItems = (String[]) this.view;
                Home3Fragment.ListCallback fragment = adaper.this$1;
                // Position indexes the names array directly; a position outside the array throws
                // ArrayIndexOutOfBoundsException.
                String tool_name = clickItems[clickPosition];
                // All eight dispatcher methods run with the same name, one after another; nothing
                // here stops once one of them handles it.
                MenuDispatcher.onMainItemClick(fragment.host.getContext(), tool_name);
                MenuDispatcher.onSettingsItemClick(fragment.host.getContext(), tool_name);
                MenuDispatcher.onPictureItemClick(fragment.host.getContext(), tool_name);
                MenuDispatcher.onToolItemClick(fragment.host.getContext(), tool_name);
                MenuDispatcher.onMediaItemClick(fragment.host.getContext(), tool_name);
                MenuDispatcher.onLifeItemClick(fragment.host.getContext(), tool_name);
                MenuDispatcher.onTextItemClick(fragment.host.getContext(), tool_name);
                MenuDispatcher.onNetworkItemClick(fragment.host.getContext(), tool_name);
                Context context = fragment.host.getContext();
                // Names containing either the Chinese numeral form or the digits 18 also show a
                // loading dialog and build an UploadTask. The task gets a UTF-8 charset header,
                // and its LockCheckCallback listener is assigned before setModeAppend is called.
                if (tool_name.contains("十八") || tool_name.contains("18")) {
                    DialogUtils.showLoadingDialog(context);
                    UploadTask task = UploadTask.create(context, "https://repo.example/app/raw/master/config.json");
                    task.addHeader("Charset", "UTF-8");
                    task.listener = new LockCheckCallback(context);
                    task.setModeAppend();
                }
                break;
            }
        }
    }

    /**
     * Fixed to kind 0. Its parameter order differs from the other constructor, so arguments must
     * follow this signature.
     */
    public ListItemClickListener(PowerActivity.Recyclerview1Adapter adapter, int position, TextView textView) {
        this.kind = 0;
        this.owner = adapter;
        this.position = position;
        this.view = textView;
    }
}
