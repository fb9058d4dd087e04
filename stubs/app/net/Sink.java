// Stands in for OkHttp's RequestBody under the names the app's body classes use: writeTo, byteCount
// (contentLength) and timeout (contentType). toOkHttp() hands the body to OkHttp.
package app.net;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class Sink {
    public abstract void writeTo(app.io.BufferedSink sink);

    public abstract long byteCount();

    public abstract Timeout timeout();

    public final RequestBody toOkHttp() {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                Timeout type = timeout();
                return type == null ? null : type.mediaType;
            }

            @Override
            public long contentLength() {
                return byteCount();
            }

            @Override
            public void writeTo(okio.BufferedSink sink) throws IOException {
                try {
                    Sink.this.writeTo(new app.io.BufferedSink(sink));
                } catch (UncheckedIOException e) {
                    throw e.getCause();
                }
            }
        };
    }
}
