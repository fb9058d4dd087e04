// Stands in for OkHttp's HttpCodec as UploadTask.cancel() reaches it: cancel() cancels the OkHttp call.
package exchange;

import okhttp3.Call;

public final class StreamCodec {
    private final Call call;

    public StreamCodec(Call call) {
        this.call = call;
    }

    public void cancel() {
        call.cancel();
    }
}
