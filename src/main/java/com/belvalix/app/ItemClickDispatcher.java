/*
 * Lets one View.OnClickListener class serve the item rows of several list adapters. kind picks
 * which adapter's item handler runs, and the stored adapter and position are passed to it along
 * with the clicked view. The adapter must be of the class that kind selects, or the cast throws
 * ClassCastException when the click arrives.
 */
package com.belvalix.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.app.fragment.Txdq1Fragment;
import com.belvalix.app.yellow.YellowActivity;

/**
 * 统一的 OnClickListener(ItemClick 调度托管)，通过 kind 区分不同目标类/方法调用，接收 RecyclerView.Adapter + position
 */
public final class ItemClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;

    /**
     * position is fixed when the listener is built, so the click reports that position even if the
     * row has since moved without being rebound.
     */
    public ItemClickDispatcher(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                QqVoiceActivity.Recyclerview2Adapter.onItemClick((QqVoiceActivity.Recyclerview2Adapter) adapter, position, v);
                break;
            case 1:
                Sgame2Activity.Recyclerview2Adapter.onItemClick((Sgame2Activity.Recyclerview2Adapter) adapter, position, v);
                break;
            case 2:
                WifiActivity.Recyclerview1Adapter.onEditClicked((WifiActivity.Recyclerview1Adapter) adapter, position, v);
                break;
            case 3:
                ((Txdq1Fragment.Recyclerview1Adapter) adapter).openDetail(position, v);
                break;
            // Any kind outside 0 to 3, including negatives, falls through to the YellowActivity
            // handler.
            default:
                YellowActivity.Recyclerview2Adapter.onItemClick((YellowActivity.Recyclerview2Adapter) adapter, position, v);
                break;
        }
    }
}
