// Stands in for OkHttp's MediaType under the app's name (charset: the name of its charset, or null).
package http;

import java.nio.charset.Charset;

import okhttp3.MediaType;

public final class ContentType extends app.net.Timeout {
    public final String charset;

    ContentType(MediaType mediaType) {
        super(mediaType);
        Charset c = mediaType.charset();
        charset = c == null ? null : c.name();
    }

    public static ContentType parse(String type) {
        MediaType mediaType = MediaType.parse(type);
        return mediaType == null ? null : new ContentType(mediaType);
    }
}
