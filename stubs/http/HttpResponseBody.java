// Stands in for OkHttp's ResponseBody under the app's name.
package http;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import buffer.DataSource;

public final class HttpResponseBody {
    public final ResponseBody body;

    HttpResponseBody(ResponseBody body) {
        this.body = body;
    }

    public DataSource source() {
        return new DataSource(body.source());
    }

    public ContentType contentType() {
        MediaType type = body.contentType();
        return type == null ? null : new ContentType(type);
    }
}
