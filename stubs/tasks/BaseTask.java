// Stands in for zip4j's AsyncZipTask under its renamed name: runs in the caller's thread or on the executor.
package tasks;

import java.util.concurrent.ExecutorService;

import progress.NavigationClickListener;

public abstract class BaseTask<T> {
    public final NavigationClickListener progress;
    public final boolean runAsync;
    public final ExecutorService executor;

    protected BaseTask(AsyncOptions options) {
        progress = options.progress;
        runAsync = options.runInThread;
        executor = options.executor;
    }

    public final void executeTask(T params, NavigationClickListener progress) {
        try {
            run(params);
            progress.result = NavigationClickListener.Result.SUCCESS;
        } catch (Exception e) {
            progress.error = e;
            progress.result = NavigationClickListener.Result.ERROR;
        }
        progress.state = NavigationClickListener.State.READY;
    }

    protected abstract void run(T params) throws Exception;

    public static final class AsyncOptions {
        final ExecutorService executor;
        final boolean runInThread;
        final NavigationClickListener progress;

        public AsyncOptions(ExecutorService executor, boolean runInThread, NavigationClickListener progress) {
            this.executor = executor;
            this.runInThread = runInThread;
            this.progress = progress;
        }
    }
}
