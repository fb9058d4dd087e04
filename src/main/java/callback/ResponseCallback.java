package callback;

// The app's request callback, one type for every ResponseCallback alias: UploadTask hands each reply (body, or the
// error) to onResult; a caller overrides the form it uses.
public abstract class ResponseCallback {
    public void onResult(String body, Exception error) {
        onResponse(body, error);
    }

    public void onResponse(String body, Exception error) {
        onLoadFailed(body, error);
    }

    public void onLoadFailed(String body, Exception error) {
    }
}
