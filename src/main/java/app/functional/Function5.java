/*
 * Callback type over five argument types, adding no methods to ResultCallback.
 */
package app.functional;

import app.callback.ResultCallback;

public interface Function5<P1, P2, P3, P4, P5, R> extends ResultCallback<R> {
}
