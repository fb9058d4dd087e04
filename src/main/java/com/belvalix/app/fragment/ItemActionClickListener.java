/*
 * Sends one split entry of a Home2Fragment data string, picked by index, to a MenuDispatcher
 * handler.
 */
package com.belvalix.app.fragment;

import strings.StringDecoder;

import android.view.View;

import app.dialog.MenuDispatcher;

public final class ItemActionClickListener implements View.OnClickListener {
    public final int kind;
    public final int index;

    /**
     * Mind the order: the second argument is kind and the first is the index. Kind 0 reads mData1;
     * any other value reads mData5.
     */
    public ItemActionClickListener(int i, int i1) {
        super();
        this.kind = i1;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // An index past the last split part throws ArrayIndexOutOfBoundsException.
                MenuDispatcher.onMainItemClick(view.getContext(), Home2Fragment.mData1.split(StringDecoder.decode("bw=="))[index]);
                return;
            default:
                MenuDispatcher.onMediaItemClick(view.getContext(), Home2Fragment.mData5.split(StringDecoder.decode("bw=="))[index]);
                return;
        }
    }
}
