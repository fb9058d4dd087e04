/*
 * Sends a click to one of two static DeWatermarkActivity handlers. Kind 0 goes to onPrimaryClick
 * and any other kind to onSecondaryClick, each given the stored activity and the clicked view.
 */
package com.belvalix.app;

import android.view.View;

public final class DeWatermarkClickListener implements View.OnClickListener {
    public final int kind;
    public final DeWatermarkActivity activity;

    /**
     * The activity parameter is typed here, so neither branch needs a cast.
     */
    public DeWatermarkClickListener(final DeWatermarkActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                final DeWatermarkActivity target = activity;
                DeWatermarkActivity.onPrimaryClick(target, view);
                break;
            }
            default:{
                final DeWatermarkActivity target = activity;
                DeWatermarkActivity.onSecondaryClick(target, view);
                break;
            }
        }
    }
}
