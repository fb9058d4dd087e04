/*
 * Callback that signals a retry was requested; it takes no arguments.
 */
package app.callback;

public interface RetryListener {

    void onRetry();
}
