/*
 * Click listener for QqVoiceActivity: kind 0 calls onPrimaryClick and any other kind calls
 * onSecondaryClick, each given the activity and the clicked view.
 */
package com.belvalix.app;

import android.view.View;

public final class QqVoiceClickListener2 implements View.OnClickListener {
    public final int kind;
    public final QqVoiceActivity activity;

    public QqVoiceClickListener2(QqVoiceActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QqVoiceActivity.onPrimaryClick(this.activity, view);
                return;
            default:
                QqVoiceActivity.onSecondaryClick(this.activity, view);
                return;
        }
    }
}
