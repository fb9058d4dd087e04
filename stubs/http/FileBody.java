// Stands in for OkHttp's file request body.
package http;

import java.io.File;

import okhttp3.RequestBody;

public final class FileBody extends HttpBody {
    public FileBody(ContentType type, File file) {
        super(RequestBody.create(type == null ? null : type.mediaType, file));
    }
}
