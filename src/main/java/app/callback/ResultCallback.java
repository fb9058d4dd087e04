package app.callback;

// The result-type marker that app.functional.Function0..12 extend.
public interface ResultCallback<R> {
}
