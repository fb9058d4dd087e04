/*
 * Forwards a row click to one of four adapter handlers, passing the position stored when the
 * listener was created. The kind chooses the adapter class, and the adapter is cast to it when the
 * click arrives. This mirrors AdapterClickListener, but with its own kind numbering and adapter
 * set.
 */
package com.belvalix.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.app.fragment.Cybz2Fragment;
import com.belvalix.app.fragment.Txdq3Fragment;

/**
 * Item click listener that forwards the adapter position to the handler selected by {@code kind}.
 */
public final class FragmentAdapterClickListener implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public FragmentAdapterClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: AboutActivity.AboutAdapter.onItemClick((AboutActivity.AboutAdapter) adapter, position, view); break;
            case 1: EmoticonActivity.Recyclerview1Adapter.onItemClick((EmoticonActivity.Recyclerview1Adapter) adapter, position, view); break;
            case 2: Cybz2Fragment.Recyclerview1Adapter.onItemClick((Cybz2Fragment.Recyclerview1Adapter) adapter, position, view); break;
            // Any kind other than 0, 1 or 2 ends here and requires a Txdq3Fragment adapter.
            default: ((Txdq3Fragment.Recyclerview1Adapter) adapter).handleItemClick(position, view); break;
        }
    }
}
