/*
 * Forwards a RecyclerView row click to a handler on one of six adapter classes, passing the row
 * position captured when the listener was built. The kind picks the adapter class, and the adapter
 * is cast to it at click time, so the kind and the adapter must match.
 */
package com.belvalix.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.app.fragment.Txdq2Fragment;

/**
 * Item click listener that forwards the adapter position to the handler selected by {@code kind}.
 */
public final class AdapterClickListener implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * Stored at construction, not read at click time, so the handler gets the position the row had
     * when this listener was created.
     */
    public final int position;

    public AdapterClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: AppActivity.Recyclerview1Adapter.onItemClick((AppActivity.Recyclerview1Adapter) adapter, position, view); break;
            case 1: ((Avatar1Activity.Recyclerview1Adapter) adapter).openPhotoView(position, view); break;
            case 2: IptvActivity.Recyclerview1Adapter.onItemClick((IptvActivity.Recyclerview1Adapter) adapter, position, view); break;
            case 3: SgameActivity.Recyclerview2Adapter.onItemClick((SgameActivity.Recyclerview2Adapter) adapter, position, view); break;
            case 4: Wallpaper1Activity.Recyclerview1Adapter.handleItemClick((Wallpaper1Activity.Recyclerview1Adapter) adapter, position, view); break;
            // Any kind other than 0 to 4 lands here and expects a Txdq2Fragment adapter.
            default: ((Txdq2Fragment.Recyclerview1Adapter) adapter).onItemClick(position, view); break;
        }
    }
}
