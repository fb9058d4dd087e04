package app.update;

import app.callback.Task;

// Pause hook of the update download (DownloadHandler): nothing to do.
public final class DownloadTask implements Task {
    public DownloadTask(int kind) {
    }

    @Override
    public final void onStatusChanged() {
    }
}
