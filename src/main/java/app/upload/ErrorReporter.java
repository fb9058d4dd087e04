/*
 * Runnable that delivers a failed upload to the task's listener as an empty result plus the I/O
 * error, and does nothing when no listener is set.
 */
package app.upload;

import java.io.IOException;

public final class ErrorReporter implements Runnable {
    public final UploadTask.UploadTaskCallback task;
    public final IOException error;

    public ErrorReporter(final UploadTask.UploadTaskCallback task, final IOException error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public void run() {
        if (this.task.uploadTask.listener != null) {
            this.task.uploadTask.listener.onResult("", this.error);
        }
    }
}
