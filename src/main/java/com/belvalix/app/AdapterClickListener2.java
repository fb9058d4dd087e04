/*
 * Routes a RecyclerView row click to the click handler of one of six list adapters, picked by the
 * integer kind fixed at construction. Each instance holds one adapter and one row position, so a
 * click reports the position captured when the listener was created, not the row's position at
 * click time.
 */
package com.belvalix.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.app.fragment.Cybz1Fragment;
import com.belvalix.app.fragment.Txdq6Fragment;

public final class AdapterClickListener2 implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public AdapterClickListener2(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        final int position = this.position;
        // Each branch casts the adapter, so kind must match the adapter's concrete class or the
        // cast throws ClassCastException. Any kind other than 0 to 4 falls to the last branch, so
        // kind 7 is treated as a Txdq6Fragment adapter.
        switch (kind) {
            case 0:
                ((DictionaryActivity.Recyclerview1Adapter) adapter).playItem(position, v);
                return;
            case 1:
                LiveChinaActivity.Recyclerview1Adapter.onItemClick((LiveChinaActivity.Recyclerview1Adapter) adapter, position, v);
                return;
            case 2:
                Sgame2Activity.Recyclerview1Adapter.onItemClick((Sgame2Activity.Recyclerview1Adapter) adapter, position, v);
                return;
            case 3:
                VideoDetailsActivity.Recyclerview1Adapter.onItemClick((VideoDetailsActivity.Recyclerview1Adapter) adapter, position, v);
                return;
            case 4:
                Cybz1Fragment.Recyclerview1Adapter.onItemClick((Cybz1Fragment.Recyclerview1Adapter) adapter, position, v);
                return;
            default:
                Txdq6Fragment.Recyclerview1Adapter.handleItemClick((Txdq6Fragment.Recyclerview1Adapter) adapter, position,
                        v);
        }
    }
}
