// Stands in for an inlined outside countdown of pending jobs (reached only through a dead branch of SwitchRunnable).
package task;

public class PendingCounter {
    public final Object lock = new Object();
    public boolean closed;
    public int remaining;
    public Exception failure;

    public void finish() {
        closed = true;
    }

    public void fail(Exception e) {
        closed = true;
        failure = e;
    }
}
