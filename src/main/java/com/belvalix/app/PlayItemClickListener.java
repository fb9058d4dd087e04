/*
 * Handles a dialog choice on a video details item by starting PlayerActivity with the item's url,
 * a title and islive set to false.
 */
package com.belvalix.app;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.HashMap;

/**
 * 点击播放选项：设置播放参数并启动PlayerActivity
 */
public final class PlayItemClickListener implements DialogInterface.OnClickListener {
    public final VideoDetailsActivity.Recyclerview1Adapter.ItemClickListener owner;
    public final HashMap item;
    public final int position;

    public PlayItemClickListener(VideoDetailsActivity.Recyclerview1Adapter.ItemClickListener owner, HashMap item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.putExtra("url", String.valueOf(item.get("url")));
        VideoDetailsActivity.Recyclerview1Adapter adapter = owner.this$1;
        // The title joins the activity's own "name" extra and the name at position in
        // adapter._data with a hyphen; for example, "Show" and "Ep 3" give "Show-Ep 3". A missing
        // extra appears as "null", and position must still be within _data.
        intent.putExtra("title",
                adapter.this$0.getIntent().getStringExtra("name") + "-" + (String) adapter._data.get(position).get("name"));
        intent.putExtra("islive", false);
        intent.setClass(adapter.this$0, PlayerActivity.class);
        adapter.this$0.startActivity(intent);
    }
}
