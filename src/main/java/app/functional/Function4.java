/*
 * Callback type over four argument types, adding no methods to ResultCallback.
 */
package app.functional;

import app.callback.ResultCallback;

public interface Function4<P1, P2, P3, P4, R> extends ResultCallback<R> {
}
