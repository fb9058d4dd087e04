/*
 * Updates a download button and its progress bar from TimeSpan progress reports. Both kinds
 * compute the percentage the same way, switch the bar to determinate mode and set it. They differ
 * only in the button label: a string resource for kind 0 and a decoded string for any other kind.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

import app.callback.ResultListener;
import app.callback.TimeSpan;

public final class DownloadProgressListener implements ResultListener {
    public final int kind;
    public final MaterialButton button;
    public final ProgressBar progressBar;

    public DownloadProgressListener(final MaterialButton button, final ProgressBar progressBar, final int kind) {
        this.kind = kind;
        this.button = button;
        this.progressBar = progressBar;
    }

    @Override
    public final void onResult(final TimeSpan span){
        switch (kind) {
            case 0: {
                // The percentage is start times 100 divided by end, in long arithmetic so the
                // product cannot overflow an int. For example, 30 of 120 gives 3000 / 120 = 25.
                long percent = span.start * 100L / span.end;
                button.setText(R.string.downloading);
                // Leaving indeterminate mode is required for the value passed to setProgress to
                // show on the bar.
                progressBar.setIndeterminate(false);
                progressBar.setProgress((int) percent);
                break;
            }
            default:{
                long percent = span.start * 100L / span.end;
                button.setText(StringDecoder.decode(""));
                progressBar.setIndeterminate(false);
                progressBar.setProgress((int) percent);
                break;
            }
        }

    }
}
