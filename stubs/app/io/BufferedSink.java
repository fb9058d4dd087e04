// Stands in for Okio's BufferedSink: request bodies write through out, the Okio sink underneath.
package app.io;

import java.io.IOException;
import java.io.UncheckedIOException;

public class BufferedSink extends Sink {
    public final okio.BufferedSink out;

    public BufferedSink(okio.BufferedSink out) {
        this.out = out;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        try {
            out.write(source.buffer, byteCount);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
