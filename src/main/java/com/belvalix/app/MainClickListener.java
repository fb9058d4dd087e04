/*
 * Forwards drawer clicks to MainActivity.onDrawerItemClick; kind 0 and every other kind take the
 * same path, so kind does not change what happens.
 */
package com.belvalix.app;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.onDrawerItemClick(view);
                return;
            default:
                this.activity.onDrawerItemClick(view);
                return;
        }
    }
}
