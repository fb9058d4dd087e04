/*
 * Forwards MaterialButtonToggleGroup check changes to one of two screens chosen by kind. Each call
 * passes the group, the id of the changed button and whether that button became checked or
 * unchecked. The activity is stored as AppCompatActivity and cast per kind: kind 0 expects
 * FontSizeActivity and any other value expects QRCodeActivity.
 */
package com.belvalix.app;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ToggleCheckedListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final int kind;
    public final AppCompatActivity activity;

    public ToggleCheckedListener(final AppCompatActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onButtonChecked(
            final MaterialButtonToggleGroup group,
            final int checkedId,
            final boolean isChecked) {
        // The toggle group reports unchecks as well as checks, so both handlers receive isChecked
        // as false as well as true.
        switch (kind) {
            case 0: {
                final FontSizeActivity fontSizeActivity = (FontSizeActivity) activity;
                fontSizeActivity.onFontScaleChecked(group, checkedId, isChecked);
                break;
            }
            default:{
                final QRCodeActivity qrCodeActivity = (QRCodeActivity) activity;
                QRCodeActivity.onToggleChecked(qrCodeActivity, group, checkedId, isChecked);
                break;
            }
        }
    }
}
