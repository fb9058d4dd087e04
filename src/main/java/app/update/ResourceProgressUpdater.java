package app.update;

import android.widget.ProgressBar;

import com.belvalix.app.R;
import com.google.android.material.button.MaterialButton;

import app.callback.ResultListener;
import app.callback.TimeSpan;

public final class ResourceProgressUpdater implements ResultListener {

    public final MaterialButton button;

    public final ProgressBar progressBar;

    public ResourceProgressUpdater(MaterialButton button, ProgressBar progressBar) {
        this.button = button;
        this.progressBar = progressBar;
    }

    @Override
    public final void onResult(TimeSpan timeSpan) {
        MaterialButton button = this.button;
        ProgressBar progressBar = this.progressBar;

        long pLong = (timeSpan.start * 100L) / timeSpan.end;
        button.setText(R.string.downloading);
        progressBar.setIndeterminate(false);
        progressBar.setProgress((int) pLong);
    }
}
