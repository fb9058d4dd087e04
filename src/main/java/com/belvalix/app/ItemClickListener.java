/*
 * Handles clicks on list items in three settings chosen by kind. Kinds 0 and 1 pass an adapter,
 * the AlertDialog held in data and the row position to an emoticon handler or a web-picture save
 * handler. Any other kind reads the row's map from the list held in data and, if a looked-up value
 * is non-empty, opens BrowserActivity with an extra taken from the same map. Owner and data are
 * untyped and cast per kind, so their runtime types must match the kind.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.belvalix.app.fragment.Home3Fragment;

import java.util.ArrayList;
import java.util.HashMap;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;
    public final int position;
    /**
     * The arguments come in the order position, kind, owner, data, which differs from the field
     * order.
     */
    public ItemClickListener(final int position, final int kind, final Object owner, final Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
            	final EmoticonActivity.Recyclerview1Adapter adapter = (EmoticonActivity.Recyclerview1Adapter)owner;
                final AlertDialog dialog = (AlertDialog) data;
                EmoticonActivity.Recyclerview1Adapter.onDialogViewClick(adapter, dialog, position, view);
                break;
            }
            case 1:{
            	final WebPictureActivity.Recyclerview1Adapter adapter = (WebPictureActivity.Recyclerview1Adapter)owner;
                final AlertDialog dialog = (AlertDialog) data;
                adapter.saveImage(dialog, position, view);
                break;
            }
            default:{
            	final Home3Fragment.ListCallback.ListAdapter adapter = (Home3Fragment.ListCallback.ListAdapter)owner;
                final ArrayList<HashMap<String, Object>> items = (ArrayList<HashMap<String, Object>>)data;
                // Only a non-empty value starts the browser; an empty one leaves the click without
                // effect.
                if (items.get(position).get(StringDecoder.decode("")).toString().length() != 0) {
                    Intent intent = new Intent();
                    // The extra value is cast to String, so the map must hold a String under that
                    // key.
                    intent.putExtra(StringDecoder.decode(""), (String)items.get(position).get(StringDecoder.decode("")));
                    // The host reached through adapter.parent.host supplies the Context for the
                    // intent and also launches it.
                    intent.setClass(adapter.parent.host.getContext(), BrowserActivity.class);
                    adapter.parent.host.startActivity(intent);
                }
                break;
                }
        }
    }
}
