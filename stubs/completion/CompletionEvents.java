// Stands in for an inlined outside completion-event dispatcher (reached only through a dead branch of TaskRunnable3).
package completion;

public final class CompletionEvents {
    public interface DataSource {
        void onCompleted(app.parse.FloatParser parser);
    }

    public static class Dispatcher {
        public DataSource dataSource;
    }
}
