// Stands in for zip4j's AsyncZipTask runnable under its renamed name: runs the task on the executor's thread.
package tasks;

public final class TaskRunnable implements Runnable {
    private final ExtractEntryTask task;
    private final ExtractEntryTask.Params params;

    public TaskRunnable(ExtractEntryTask task, ExtractEntryTask.Params params) {
        this.task = task;
        this.params = params;
    }

    @Override
    public void run() {
        task.executeTask(params, task.progress);
    }
}
