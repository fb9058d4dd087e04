// Stands in for OkHttp's Response under the app's name.
package http;

import okhttp3.Response;

public final class HttpResponse {
    public final HttpResponseBody body;

    HttpResponse(Response response) {
        body = new HttpResponseBody(response.body());
    }
}
