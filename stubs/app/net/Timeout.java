// Stands in for OkHttp's MediaType as a request body reports it (RequestBody.contentType(), which the app's body
// classes name timeout()); http.ContentType is the same thing.
package app.net;

import okhttp3.MediaType;

public class Timeout {
    public final MediaType mediaType;

    protected Timeout(MediaType mediaType) {
        this.mediaType = mediaType;
    }
}
