// Stands in for OkHttpClient and its Builder (settings as fields) under the app's names.
package http;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;

import okhttp3.OkHttpClient;

public final class HttpClient {
    public final OkHttpClient client;

    public HttpClient(Builder builder) {
        OkHttpClient.Builder b = new OkHttpClient.Builder()
                .retryOnConnectionFailure(builder.retryOnFailure)
                .connectTimeout(builder.connectTimeoutMillis, TimeUnit.MILLISECONDS);
        if (builder.hostnameVerifier != null) {
            b.hostnameVerifier(builder.hostnameVerifier);
        }
        client = b.build();
    }

    public HttpCall newCall(HttpRequest request) {
        return new HttpCall(client.newCall(request.request));
    }

    public static final class Builder {
        public boolean retryOnFailure = true;
        public int connectTimeoutMillis = 10_000;
        public HostnameVerifier hostnameVerifier;
    }
}
