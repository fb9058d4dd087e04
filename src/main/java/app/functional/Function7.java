/*
 * Callback type over seven argument types, adding no methods to ResultCallback.
 */
package app.functional;

import app.callback.ResultCallback;

public interface Function7<P1, P2, P3, P4, P5, P6, P7, R> extends ResultCallback<R> {
}
