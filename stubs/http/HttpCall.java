// Stands in for OkHttp's Call under the app's name: enqueues the OkHttp call; retryHandler reaches its cancel.
package http;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import exchange.RetryHandler;

public final class HttpCall {
    public final Call call;
    public final RetryHandler retryHandler;

    HttpCall(Call call) {
        this.call = call;
        retryHandler = new RetryHandler(call);
    }

    public void enqueue(final HttpCallback callback) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call c, Response response) throws IOException {
                try {
                    callback.onResponse(new HttpResponse(response));
                } catch (UncheckedIOException e) {
                    throw e.getCause();
                }
            }

            @Override
            public void onFailure(Call c, IOException e) {
                callback.onFailure(HttpCall.this, e);
            }
        });
    }
}
