// Stands in for ExoPlayer's inlined ListenerSet (its listener holder and event).
package dispatch;

import java.util.HashSet;
import java.util.Set;

public final class ListenerGroup {
    public static class Entry {
        public Object listener;
        public boolean released;
        public boolean invoked;
        public final Set<Integer> flags = new HashSet<>();
    }

    public interface Event {
        void invoke(Object listener);
    }
}
