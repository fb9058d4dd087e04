/*
 * Callback type whose apply takes three arguments and returns a result R.
 */
package app.functional;

import app.callback.ResultCallback;

public interface Function3<P1, P2, P3, R> extends ResultCallback<R> {
    R apply(P1 arg1, P2 arg2, P3 arg3);
}
