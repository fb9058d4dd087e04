package com.belvalix.app;

public final class ToggleCheckedListener2 implements com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener {
    // Selects which activity's handler is called.
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public ToggleCheckedListener2(androidx.appcompat.app.AppCompatActivity appCompatActivity, int kind) {
        this.kind = kind;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onButtonChecked(com.google.android.material.button.MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        int kind = this.kind;
        androidx.appcompat.app.AppCompatActivity activity = this.activity;
        switch (kind) {
            case 0:
                com.belvalix.app.LedActivity.onCheckedChanged((com.belvalix.app.LedActivity) activity, group, checkedId, isChecked);
                return;
            default:
                com.belvalix.app.QRCodeActivity.onCheckedChanged((com.belvalix.app.QRCodeActivity) activity, group, checkedId, isChecked);
                return;
        }
    }
}
