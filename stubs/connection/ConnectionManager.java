// Stands in for an inlined outside connection manager (reached only through a dead branch of TaskRunnable3).
package connection;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class ConnectionManager {
    public int hasExecutor;
    public Looper externalLoop;
    public final List<PendingConnection> queue = new ArrayList<>();

    public Object startConnection(Looper looper, int type, stream.Session session, boolean retry) {
        return null;
    }

    public static class PendingConnection {
        public ConnectionManager owner;
        public boolean cancelled;
        public int type;
        public Object future;
    }
}
