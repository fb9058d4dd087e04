/*
 * Dispatches a click on a RecyclerView row to the item handler of one of four adapter types,
 * passing along the row position captured when the listener was built. The kind picks the adapter
 * type: 0 to 2 are explicit, and any other value is treated as the Txdq4Fragment adapter.
 */
package com.belvalix.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.app.fragment.Txdq4Fragment;

public final class AdapterClickListener3 implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * Final and fixed at construction, so the handler receives this position even if rows move,
     * unless a new listener is attached.
     */
    public final int position;

    /**
     * The arguments come in the order adapter, position, then kind, which differs from the field
     * order.
     */
    public AdapterClickListener3(final RecyclerView.Adapter adapter, final int position, final int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view){
        switch (kind) {
            case 0: {
                final GifmakerPictureActivity.Recyclerview1Adapter itemAdapter = (GifmakerPictureActivity.Recyclerview1Adapter) adapter;
                GifmakerPictureActivity.Recyclerview1Adapter.onItemClick(itemAdapter, position, view);
                break;
            }
            case 1: {
                final SearchActivity.CompanyInfoAdapter itemAdapter = (SearchActivity.CompanyInfoAdapter) adapter;
                SearchActivity.CompanyInfoAdapter.onItemClick(itemAdapter, position, view);
                break;
            }
            case 2: {
                final TiktokmakerPictureActivity.Recyclerview1Adapter itemAdapter = (TiktokmakerPictureActivity.Recyclerview1Adapter) adapter;
                TiktokmakerPictureActivity.Recyclerview1Adapter.onItemClick(itemAdapter, position, view);
                break;
            }
            default:{
                final Txdq4Fragment.Recyclerview1Adapter itemAdapter = (Txdq4Fragment.Recyclerview1Adapter) adapter;
                Txdq4Fragment.Recyclerview1Adapter.onItemClick(itemAdapter, position, view);
                break;
            }
        }
    }
}
