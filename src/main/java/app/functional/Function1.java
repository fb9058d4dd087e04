/*
 * Callback type whose apply maps one argument to a result R.
 */
package app.functional;

import app.callback.ResultCallback;

public interface Function1<P1, R> extends ResultCallback<R> {
    R apply(P1 argument);
}
