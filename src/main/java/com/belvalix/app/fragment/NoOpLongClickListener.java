/*
 * Ignores its constructor argument and returns false, leaving every long click unconsumed.
 */
package com.belvalix.app.fragment;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {
    public NoOpLongClickListener(int i) {
        super();
    }

    @Override
    public final boolean onLongClick(final View v) {
        return false;
    }
}
