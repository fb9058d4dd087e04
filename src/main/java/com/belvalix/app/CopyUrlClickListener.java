/*
 * Handles a dialog choice on a video details item: it copies the item's url entry to the clipboard
 * and confirms with a success dialog on the adapter's activity.
 */
package com.belvalix.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;

import java.util.HashMap;

import dialog.DialogBuilder;

/**
 * 点击复制地址：将url复制到剪切板并弹出提示
 */
public final class CopyUrlClickListener implements DialogInterface.OnClickListener {
    public final VideoDetailsActivity.Recyclerview1Adapter.ItemClickListener owner;
    public final HashMap item;

    public CopyUrlClickListener(VideoDetailsActivity.Recyclerview1Adapter.ItemClickListener owner, HashMap item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VideoDetailsActivity.Recyclerview1Adapter adapter = owner.this$1;
        // The adapter's this$0 activity supplies both the clipboard service and the host for the
        // dialog.
        ClipboardManager clip = (ClipboardManager) adapter.this$0.getSystemService("clipboard");
        // String.valueOf turns a missing url key into the text "null" instead of throwing, so that
        // text is what gets copied.
        clip.setPrimaryClip(ClipData.newPlainText("clipboard", String.valueOf(item.get("url"))));
        DialogBuilder dia = DialogBuilder.create(adapter.this$0);
        dia.setTitle(R.string.copied);
        dia.setTextRes(R.string.link_copied);
        dia.setBackgroundColor(adapter.this$0.getResources().getColor(R.color.alert_success));
        dia.show();
    }
}
