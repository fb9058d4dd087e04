// Stands in for an inlined outside task queue (reached only through a dead branch of TaskRunnable4).
package queue;

public class TaskQueue {
    public void process(Object key, Object value) {
    }

    public static class Entry {
        public Object key;
        public Object value;
    }
}
