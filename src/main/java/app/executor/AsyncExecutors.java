/*
 * Bundles a fixed-size priority worker pool for background tasks with an executor that posts work
 * to the Android main thread.
 */
package app.executor;

import java.util.concurrent.Executors;

public final class AsyncExecutors {

    /**
     * Twice the core count plus one; for example, 4 cores give 9 threads.
     */
    public static final int POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2 + 1;

    public final PriorityExecutor workers;
    public final MainThreadExecutor mainExecutor;

    public AsyncExecutors() {
        PriorityThreadFactory factory = new PriorityThreadFactory();
        workers = new PriorityExecutor(POOL_SIZE, factory);
        Executors.newSingleThreadExecutor();
        mainExecutor = new MainThreadExecutor();
    }
}
