// Stands in for OkHttp's StreamAllocation: the fields UploadTask.cancel() touches.
package connection;

import exchange.StreamCodec;

public final class ConnectionAllocation {
    public final Object lock = new Object();
    public boolean canceled;
    public StreamCodec codec;
    public PooledConnection connection;

    public ConnectionAllocation(StreamCodec codec) {
        this.codec = codec;
    }
}
