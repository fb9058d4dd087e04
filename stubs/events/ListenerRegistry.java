// Stands in for ExoPlayer's inlined ListenerSet (its iteration callback).
package events;

public final class ListenerRegistry {
    public interface IterationCallback {
        void invoke(Object listener, EventFlags flags);
    }
}
