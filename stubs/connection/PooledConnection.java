// Stands in for OkHttp's RealConnection: the socket UploadTask.cancel() closes.
package connection;

import java.net.Socket;

public final class PooledConnection {
    public Socket rawSocket;
}
