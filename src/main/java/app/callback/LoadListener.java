/*
 * Callback that reports whether a load succeeded or failed, with no data passed either way.
 */
package app.callback;

public interface LoadListener {

    void onSuccess();

    void onError();
}
