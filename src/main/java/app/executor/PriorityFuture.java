/*
 * FutureTask wrapper that holds a PrioritizedTask and makes it comparable, which lets
 * PriorityExecutor's priority queue order pending work.
 */
package app.executor;

import java.util.concurrent.FutureTask;

import app.callback.Priority;
import app.store.PrioritizedTask;

public final class PriorityFuture extends FutureTask<PrioritizedTask> implements Comparable {

    public final PrioritizedTask task;

    // Higher priority first; equal priorities ordered by sequence number
    @Override
    public final int compareTo(Object anObject) {
        PriorityFuture another = (PriorityFuture) anObject;
        Priority first = task.priority, second = another.task.priority;
        // With different priorities, the task whose Priority constant has the larger ordinal gives
        // a negative result and sorts first. With equal priorities, seq 3 sorts before seq 5,
        // since 3 - 5 is negative.
        return first == second ? (task.seq - another.task.seq) : (second.ordinal() - first.ordinal());
    }

    public PriorityFuture(PrioritizedTask task) {
        // A null result means get() returns null once the task completes.
        super(task, null);
        this.task = task;
    }
}
