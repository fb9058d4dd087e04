/*
 * Callback type over six argument types, adding no methods to ResultCallback.
 */
package app.functional;

import app.callback.ResultCallback;

public interface Function6<P1, P2, P3, P4, P5, P6, R> extends ResultCallback<R> {
}
