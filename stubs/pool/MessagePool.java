// Stands in for ExoPlayer's inlined SystemHandlerWrapper message pool.
package pool;

import java.util.ArrayList;
import java.util.List;

public class MessagePool {
    public final List<Entry> entries = new ArrayList<>();

    public static class Entry implements message.PooledMessage {
        public int code;
        public Object payload;
    }
}
