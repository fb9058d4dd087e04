package app.update;

import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

import app.callback.ResultListener;
import app.callback.TimeSpan;

public final class DownloadProgressUpdater implements ResultListener {

    public final MaterialButton button;

    public final ProgressBar progressBar;

    public DownloadProgressUpdater(MaterialButton button, ProgressBar progressBar) {
        this.button = button;
        this.progressBar = progressBar;
    }

    @Override
    public final void onResult(TimeSpan timeSpan) {
        MaterialButton button = this.button;
        ProgressBar progressBar = this.progressBar;

        long lProg = timeSpan.start;
        long end = timeSpan.end;
        long pLong = (lProg * 100L) / end;
        button.setText("\u4e0b\u8f7d\u4e2d");
        progressBar.setIndeterminate(false);
        progressBar.setProgress((int) pLong);
    }
}
