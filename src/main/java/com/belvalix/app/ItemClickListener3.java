/*
 * Handles a click on a RecyclerView row. kind decides which adapter class the stored adapter is
 * cast to, and which handler runs with the stored row position. Kind 0 opens BrowserActivity
 * directly, kinds 1 and 2 call static adapter handlers, and any other kind calls the Txdq5Fragment
 * adapter's instance handler.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.app.fragment.Txdq5Fragment;

// 列表项点击，按类型分发给对应的适配器
public final class ItemClickListener3 implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * Row index captured when the listener is built; the click reuses this value and does not ask
     * the view for its current position.
     */
    public final int position;

    public ItemClickListener3(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        switch (kind) {
            case 0:
                final BullyGameActivity.Recyclerview1Adapter bullyAdapter = (BullyGameActivity.Recyclerview1Adapter) adapter;
                final BullyGameActivity bullyGameActivity = bullyAdapter.outer;
                // The adapter's outer activity supplies the context, which must be an Activity for
                // this cast to succeed.
                final Intent intent = new Intent((Activity) bullyGameActivity.context, BrowserActivity.class);
                // Reads one string from the row's map at position and passes it as the intent
                // extra; a position beyond the size of items throws.
                intent.putExtra(StringDecoder.decode(""), (String) bullyAdapter.items.get(position).get(StringDecoder.decode("")));
                bullyGameActivity.startActivity(intent);
                break;

            case 1:
                HistoryActivity.Recyclerview1Adapter.onItemClick((HistoryActivity.Recyclerview1Adapter) adapter, position, view);
                break;

            case 2:
                VideoSearchActivity.Recyclerview1Adapter.onItemClick((VideoSearchActivity.Recyclerview1Adapter) adapter, position, view);
                break;

            default:
                ((Txdq5Fragment.Recyclerview1Adapter) adapter).onItemClick(position, view);
                break;
        }
    }
}
