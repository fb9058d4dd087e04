/*
 * On click, opens the URL stored in one row of a list of maps through an Intent started from the
 * holder's fragment. This happens only when the target ItemInfo has non-empty content.
 */
package com.belvalix.app.fragment;

import strings.StringDecoder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

public final class ItemUrlClickListener implements View.OnClickListener {
    public final Home1FragmentHolder holder;
    public final Object target;
    public final ArrayList items;
    public final int position;

    public ItemUrlClickListener(Home1FragmentHolder holder, Object target, ArrayList items, int position) {
        this.holder = holder;
        this.target = target;
        this.items = items;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {
        holder.getClass();
        // target must be a Home1Fragment.ItemInfo; when its content is empty, the click does
        // nothing.
        if (((Home1Fragment.ItemInfo) this.target).content.length() != 0) {
            final Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(""));
            // position indexes items, and the map value under the decoded key is turned into a
            // string, so a missing key throws NullPointerException.
            intent.setData(Uri.parse(((HashMap) items.get(position)).get(StringDecoder.decode("")).toString()));
            holder.fragment.startActivity(intent);
        }
    }
}
