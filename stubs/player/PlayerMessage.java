// Stands in for ExoPlayer's inlined PlayerMessage.
package player;

public class PlayerMessage {
    public Target target;
    public int type;
    public Object payload;
    public boolean processed;

    public synchronized void markAsProcessed(boolean done) {
        processed = done;
    }

    public interface Target {
        void handleMessage(int type, Object payload) throws PlaybackException;
    }
}
