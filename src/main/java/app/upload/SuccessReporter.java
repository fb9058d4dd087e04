/*
 * Runnable that hands a finished upload's response text to the task's listener with a null error,
 * passing an empty string when the body is null.
 */
package app.upload;

public final class SuccessReporter implements Runnable {
    public final UploadTask.UploadTaskCallback task;
    public final String  body;

    public SuccessReporter(final UploadTask.UploadTaskCallback task, final String body) {
        this.task = task;
        this.body = body;
    }

    @Override
    public void run() {
        if (this.task.uploadTask.listener != null) {
            this.task.uploadTask.listener.onResult(this.body == null ? "" : this.body.toString(), null);
        }
    }
}
