// Stands in for ExoPlayer's inlined Player interface (its listener and events).
package playback;

public interface PlayerControl {
    interface Listener {
        void onEvents(PlayerControl player, Events events);
    }

    class Events {
    }
}
