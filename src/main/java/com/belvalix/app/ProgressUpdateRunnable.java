/*
 * Shows a save thread's progress, given as a fraction, as a whole percent on the activity's
 * progress bar. It touches a view, so it must run on the UI thread.
 */
package com.belvalix.app;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressUpdateRunnable implements Runnable {
    public final float progress;
    public final PictureHideActivity.SaveThread saveThread;

    public ProgressUpdateRunnable(PictureHideActivity.SaveThread saveThread, float f) {
        this.saveThread = saveThread;
        this.progress = f;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        ((ContentLoadingProgressBar) this.saveThread.activity.findViewById(R.id.progress)).setProgress((int) (this.progress * 100.0f));
    }
}
