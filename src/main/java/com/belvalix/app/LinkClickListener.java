/*
 * Click listener that, for kind 0, passes a card and a button to
 * QqVoiceActivity.onCardButtonClick, and for any other kind opens a link read from a map in a
 * viewer through an ACTION_VIEW intent.
 */
package com.belvalix.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;

public final class LinkClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public LinkClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QqVoiceActivity.onCardButtonClick((MaterialCardView) this.first, (MaterialButton) this.second, view);
                return;
            default:
                HashMap hashMap = (HashMap) this.first;
                Context context = (Context) this.second;
                try {
                    // The URL is read from the map under a fixed key; a missing key makes toString
                    // throw, and that or an ActivityNotFoundException from startActivity is
                    // caught, so the click then does nothing.
                    Uri parse = Uri.parse(hashMap.get("蓝奏云地址").toString());
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(parse);
                    context.startActivity(intent);
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }
}
