/*
 * Fixed-size thread pool whose waiting work sits in a PriorityBlockingQueue, so queued tasks run
 * by priority rather than by arrival order. submit wraps each task in a PriorityFuture, which the
 * queue can compare.
 */
package app.executor;

import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.store.PrioritizedTask;

public final class PriorityExecutor extends ThreadPoolExecutor {

    public PriorityExecutor(int poolSize, PriorityThreadFactory factory) {
        // Core and maximum sizes are equal, so the pool stays at poolSize threads.
        super(poolSize, poolSize, 0L, TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<>(), factory);
    }

    // Wraps the task so the priority queue can order it
    @Override
    public final Future<?> submit(Runnable task) {
        // The cast means submit accepts only PrioritizedTask instances; any other Runnable throws
        // ClassCastException here.
        PriorityFuture future = new PriorityFuture((PrioritizedTask) task);
        execute(future);
        return future;
    }
}
