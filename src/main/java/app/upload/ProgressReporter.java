package app.upload;

public final class ProgressReporter implements Runnable {

    public final UploadTask task;

    public ProgressReporter(final UploadTask task, final long bytesWritten, final long contentLength, final boolean completed) {
        this.task           = task;

    }

    @Override
    public void run() {
        // progress is not passed on to the listener
    }
}
