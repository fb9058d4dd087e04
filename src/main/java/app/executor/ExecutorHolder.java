/*
 * Lazily created, process-wide holder of one AsyncExecutors set, built on the first getInstance
 * call.
 */
package app.executor;

public final class ExecutorHolder {

    public static ExecutorHolder instance;

    public final AsyncExecutors executors;

    public ExecutorHolder() {
        executors = new AsyncExecutors();
    }

    public static ExecutorHolder getInstance() {
        if (instance == null) {
            synchronized (ExecutorHolder.class) {
                // The second check under the class lock stops two threads that both saw null from
                // each building a holder.
                if (null == instance)
                    instance = new ExecutorHolder();
            }
        }
        return instance;
    }
}
