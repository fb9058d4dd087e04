/*
 * Callback type whose no-argument invoke returns a value of type R.
 */
package app.functional;

import app.callback.ResultCallback;

public interface Function0<R> extends ResultCallback<R> {
    R invoke();
}
