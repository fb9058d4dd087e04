/*
 * Shows download progress on a button and a progress bar. Each result makes the bar determinate
 * and sets it to start as a whole percentage of end. The two kinds differ only in the button
 * label: kind 0 uses a string resource and any other kind uses fixed text.
 */
package com.belvalix.app;

import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

import app.callback.ResultListener;
import app.callback.TimeSpan;

/**
 * 下载进度更新回调
 */
public final class ProgressUpdater implements ResultListener {
    public final int kind;
    public final MaterialButton button;
    public final ProgressBar progressBar;

    public ProgressUpdater(MaterialButton button, ProgressBar progressBar, int kind) {
        this.kind = kind;
        this.button = button;
        this.progressBar = progressBar;
    }

    @Override
    public void onResult(TimeSpan detail) {
        switch (kind) {
            case 0: {
                // Integer division rounds down: start 37 with end 150 gives 3700 / 150 = 24. end
                // must not be zero, or the division throws ArithmeticException.
                long progress = detail.start * 100L / detail.end;
                button.setText(R.string.downloading);
                progressBar.setIndeterminate(false);
                progressBar.setProgress((int) progress);
                return;
            }
            default: {
                long progress = detail.start * 100L / detail.end;
                button.setText("下载中");
                progressBar.setIndeterminate(false);
                progressBar.setProgress((int) progress);
                return;
            }
        }
    }
}
