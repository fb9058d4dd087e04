// Stands in for an inlined outside event source's dispatcher (reached only through a dead branch of TaskRunnable4).
package events;

public final class EventSource {
    public interface Listener {
        void onError(Exception e);
    }

    public static class Dispatcher {
        public Listener listener;
    }
}
