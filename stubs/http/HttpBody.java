// Stands in for OkHttp's RequestBody under the app's name: hands the work to an OkHttp body.
package http;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HttpBody extends app.net.Sink {
    public final RequestBody body;

    public HttpBody(RequestBody body) {
        this.body = body;
    }

    public static HttpBody create(ContentType type, String content) {
        return new HttpBody(RequestBody.create(type == null ? null : type.mediaType, content));
    }

    @Override
    public void writeTo(app.io.BufferedSink sink) {
        try {
            body.writeTo(sink.out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public long byteCount() {
        try {
            return body.contentLength();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public ContentType timeout() {
        MediaType type = body.contentType();
        return type == null ? null : new ContentType(type);
    }
}
