// Stands in for ExoPlayer's ListenerSet, of which only the iteration callback type (DownloadListener2) is used.
package app.events;

public final class EventDispatcher {
    public interface IterationListener {
        void invoke(Object listener, EventFlags flags);
    }
}
