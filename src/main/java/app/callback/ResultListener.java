/*
 * Callback that receives a computed result as a TimeSpan of start and end values.
 */
package app.callback;

public interface ResultListener {

    void onResult(TimeSpan span);
}
