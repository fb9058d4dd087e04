/*
 * Handles a dialog choice on a video details item by opening BrowserActivity from the adapter's
 * this$0 activity, with the item's url passed as an extra.
 */
package com.belvalix.app;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.HashMap;

/**
 * 点击网址选项：打开BrowserActivity
 */
public final class OpenBrowserClickListener implements DialogInterface.OnClickListener {
    public final VideoDetailsActivity.Recyclerview1Adapter.ItemClickListener owner;
    public final HashMap item;

    public OpenBrowserClickListener(VideoDetailsActivity.Recyclerview1Adapter.ItemClickListener owner, HashMap item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        // BrowserActivity must read this same "网址" key. A missing url entry is sent as the text
        // "null".
        intent.putExtra("网址", String.valueOf(item.get("url")));
        VideoDetailsActivity.Recyclerview1Adapter adapter = owner.this$1;
        intent.setClass(adapter.this$0, BrowserActivity.class);
        adapter.this$0.startActivity(intent);
    }
}
