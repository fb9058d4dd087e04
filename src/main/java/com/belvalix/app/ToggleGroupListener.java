/*
 * Routes a MaterialButtonToggleGroup check change to one of two activities by the int. 0 goes to
 * PictureWaterActivity.onToggleChecked and any other value goes to
 * VideoWallpaperActivity.onToggleChecked.
 */
package com.belvalix.app;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ToggleGroupListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final int taskType;
    public final AppCompatActivity activity;

    public ToggleGroupListener(AppCompatActivity appCompatActivity, int i) {
        this.taskType = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int i, boolean z) {
        int i2 = this.taskType;
        AppCompatActivity appCompatActivity = this.activity;
        switch (i2) {
            case 0:
                // The group, the changed button's id and its new checked state are passed on
                // unchanged. The stored activity must be the type for the chosen branch, or the
                // cast throws ClassCastException.
                PictureWaterActivity.onToggleChecked((PictureWaterActivity) appCompatActivity, materialButtonToggleGroup, i, z);
                return;
            default:
                VideoWallpaperActivity.onToggleChecked((VideoWallpaperActivity) appCompatActivity, materialButtonToggleGroup, i, z);
                return;
        }
    }
}
