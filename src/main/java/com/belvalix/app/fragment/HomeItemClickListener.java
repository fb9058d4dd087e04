/*
 * On a click, picks the entry at position from a separator-split string held in Home2Fragment and
 * passes it to MenuDispatcher. Type 0 uses mData4 with onToolItemClick, and any other type uses
 * mData8 with onNetworkItemClick.
 */
package com.belvalix.app.fragment;

import strings.StringDecoder;

import android.view.View;

import app.dialog.MenuDispatcher;

public final class HomeItemClickListener implements View.OnClickListener {

    public final int type;
    public final int position;

    public HomeItemClickListener(int position, int type) {
        this.type = type;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                MenuDispatcher.onToolItemClick(view.getContext(), Home2Fragment.mData4.split(StringDecoder.decode("bw==")) [position]);
                break;
            default:
                MenuDispatcher.onNetworkItemClick(view.getContext(), Home2Fragment.mData8.split(StringDecoder.decode("bw==")) [position]);
                break;
        }
    }
}
