// Stands in for OkHttp's internal Util under the app's names.
package util;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import buffer.DataSource;
import okhttp3.internal.Util;

public final class HttpUtil {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    public static int durationMillis(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }

    public static Charset detectCharset(DataSource source, Charset charset) {
        try {
            return Util.bomAwareCharset(source.source, charset);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        Util.closeQuietly(closeable);
    }

    public static void closeSocketQuietly(Socket socket) {
        Util.closeQuietly(socket);
    }
}
