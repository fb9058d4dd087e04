// Stands in for Okio's RealBufferedSink: a buffered sink over one of the app's sinks.
package app.io;

import okio.Okio;
import okio.Timeout;

public final class IpCopyListener extends BufferedSink {
    public IpCopyListener(final Sink sink) {
        super(Okio.buffer(new okio.Sink() {
            @Override
            public void write(okio.Buffer source, long byteCount) {
                sink.write(new Buffer(source), byteCount);
            }

            @Override
            public void flush() {
                sink.flush();
            }

            @Override
            public Timeout timeout() {
                return Timeout.NONE;
            }

            @Override
            public void close() {
            }
        }));
    }
}
