// Stands in for OkHttp's RetryAndFollowUpInterceptor as UploadTask.cancel() reaches it: its allocation's codec
// cancels the OkHttp call.
package exchange;

import okhttp3.Call;

import connection.ConnectionAllocation;

public final class RetryHandler {
    public boolean canceled;
    public ConnectionAllocation allocation;

    public RetryHandler(Call call) {
        allocation = new ConnectionAllocation(new StreamCodec(call));
    }
}
