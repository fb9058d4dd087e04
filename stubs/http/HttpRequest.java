// Stands in for OkHttp's Request and Request.Builder under the app's names: builds an OkHttp request.
// route() is the one place the stand-in server setting (system property belvalix.server) is read.
package http;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class HttpRequest {
    public final Request request;

    HttpRequest(Request request) {
        this.request = request;
    }

    // With belvalix.server set, https://host[:port]/path?q becomes <server>/host/path?q; unset, the URL is unchanged.
    public static String route(String url) {
        String server = System.getProperty("belvalix.server");
        HttpUrl parsed = server == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            return url;
        }
        String query = parsed.encodedQuery();
        return server + "/" + parsed.host() + parsed.encodedPath() + (query == null ? "" : "?" + query);
    }

    public static final class Builder {
        public HttpHeaders.Builder headers = new HttpHeaders.Builder();
        private final Request.Builder builder = new Request.Builder();

        public Builder url(String url) {
            builder.url(route(url));
            return this;
        }

        public Builder post(app.net.Sink body) {
            builder.post(body.toOkHttp());
            return this;
        }

        public Builder put(app.net.Sink body) {
            builder.put(body.toOkHttp());
            return this;
        }

        public Builder delete(app.net.Sink body) {
            builder.delete(body.toOkHttp());
            return this;
        }

        // A header with an empty name cannot travel with OkHttp: it is not sent.
        public HttpRequest build() {
            for (int i = 0; i < headers.names.size(); i++) {
                if (!headers.names.get(i).isEmpty()) {
                    builder.addHeader(headers.names.get(i), headers.values.get(i));
                }
            }
            return new HttpRequest(builder.build());
        }
    }
}
