/*
 * Runnable whose kind selects a refresh or save step on one of several activities or an adapter,
 * with target cast to the type that branch needs. Kinds 0 to 5 call static helpers that take the
 * target, kind 6 executes a ScheduledTask, and any other kind reloads a ContentLoader.
 */
package com.belvalix.app;

import java.util.Map;

import loader.ContentLoader;
import task.ScheduledTask;

public final class UiRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The constructor does no checks; a mismatched kind and target fails only when run executes.
     */
    public UiRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BiliBiliActivity.showResult((BiliBiliActivity) this.target);
                return;
            case 1:
                DayNewsActivity.showNews((DayNewsActivity) this.target);
                return;
            case 2:
                EmoticonActivity.Recyclerview1Adapter.notifyLoaded((EmoticonActivity.Recyclerview1Adapter) this.target);
                return;
            case 3:
                NetworkSpeedActivity.updateTesting1((NetworkSpeedActivity) this.target);
                return;
            case 4:
                PictureColoringActivity.handleSaveImage((PictureColoringActivity) this.target);
                return;
            case 5:
                PictureComicActivity.saveImageToGallery((PictureComicActivity) this.target);
                return;
            case 6:
                ScheduledTask scheduledTask = (ScheduledTask) this.target;
                int flags = ScheduledTask.Config.flags;
                int count = ScheduledTask.count;
                // Executes the task on whichever thread runs this runnable.
                scheduledTask.execute();
                return;
            default:
                ContentLoader contentLoader = (ContentLoader) this.target;
                Map<String, String> map = ContentLoader.params;
                // Reloads the loader on whichever thread runs this runnable.
                contentLoader.reload();
                return;
        }
    }
}
