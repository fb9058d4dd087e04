// Stands in for Okio's BufferedSource under the app's name.
package buffer;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;

import okio.BufferedSource;

public final class DataSource implements Closeable {
    public final BufferedSource source;

    public DataSource(BufferedSource source) {
        this.source = source;
    }

    public String readString(Charset charset) {
        try {
            return source.readString(charset);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
