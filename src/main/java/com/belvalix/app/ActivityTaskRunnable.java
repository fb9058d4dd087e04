/*
 * Defers one of several unrelated jobs through a single Runnable. The int chosen at construction
 * selects which static helper or instance method runs, and the Object is cast to the type that
 * branch expects. Creators must pair each index with a matching target, because a mismatch only
 * fails with a ClassCastException when run() executes.
 */
package com.belvalix.app;

import java.util.Set;

import mediasource.LoadingPeriod;
import mediasource.ProgressivePeriod;

import playerui.ControlPanel;

public final class ActivityTaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    public ActivityTaskRunnable(int i, Object obj) {
        this.taskType = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i2 = this.taskType;
        Object obj = this.target;
        switch (i2) {
            case 0:
                NetworkSpeedActivity.updateTesting2((NetworkSpeedActivity) obj);
                return;
            case 1:
                PictureBlurActivity.saveBitmap((PictureBlurActivity) obj);
                return;
            case 2:
                PictureCompressActivity.runTask((PictureCompressActivity) obj);
                return;
            case 3:
                PictureGreyActivity.runTask((PictureGreyActivity) obj);
                return;
            case 4:
                PictureSketchActivity.runTask((PictureSketchActivity) obj);
                return;
            case 5:
                ((PptxMaterialExtraction) obj).export();
                return;
            case 6:
                ProgressivePeriod period = (ProgressivePeriod) obj;
                // The callback is skipped once the period is released, so a release that happens
                // between posting this task and running it suppresses the onPeriodReady
                // notification.
                if (!period.released) {
                    LoadingPeriod.Callback callback = period.callback;
                    // getClass() throws NullPointerException when no callback is set, before
                    // onPeriodReady is reached.
                    callback.getClass();
                    callback.onPeriodReady(period);
                    return;
                }
                return;
            // Any index other than 0 to 6 lands here and expects a ControlPanel.
            default:
                ControlPanel panel = (ControlPanel) obj;
                Set<Integer> set = ControlPanel.ID_SET;
                panel.updateViews();
                return;
        }
    }
}
