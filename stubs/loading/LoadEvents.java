// Stands in for an inlined outside load-event dispatcher (reached only through a dead branch of TaskRunnable3).
package loading;

public final class LoadEvents {
    public interface DataSource {
        void load(app.parse.FloatParser parser);
    }

    public static class Dispatcher {
        public DataSource dataSource;
    }
}
