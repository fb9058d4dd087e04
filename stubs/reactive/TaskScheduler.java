// Stands in for RxJava's Scheduler (renamed, inlined): runs a task on its thread.
package reactive;

public interface TaskScheduler {
    void execute(Runnable task);
}
