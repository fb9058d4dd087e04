// Stands in for ExoPlayer's inlined HandlerWrapper.Message and its recycler.
package message;

public interface PooledMessage {
    interface Recycler {
        void recycle(PooledMessage message);
    }
}
