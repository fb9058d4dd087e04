/*
 * Callback type whose invoke takes two arguments and returns a result R.
 */
package app.functional;

import app.callback.ResultCallback;

public interface Function2<P1, P2, R> extends ResultCallback<R> {
    R invoke(P1 p1, P2 p2);
}
