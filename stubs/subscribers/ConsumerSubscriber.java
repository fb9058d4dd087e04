// Stands in for RxJava's LambdaSubscriber (renamed): hands each value to a consumer until disposed.
package subscribers;

import java.util.function.Consumer;

import disposables.Disposable;
import reactive.ResultCallback;

public final class ConsumerSubscriber<T> implements ResultCallback, Disposable {
    private final Consumer<T> onNext;
    private final Consumer<Throwable> onError;
    private final Runnable onComplete;
    private volatile boolean disposed;

    public ConsumerSubscriber(Consumer<T> onNext, Consumer<Throwable> onError) {
        this(onNext, onError, () -> {
        });
    }

    public ConsumerSubscriber(Consumer<T> onNext, Consumer<Throwable> onError, Runnable onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object value) {
        if (!disposed) {
            try {
                onNext.accept((T) value);
            } catch (Throwable e) {
                onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        if (!disposed) {
            disposed = true;
            onError.accept(error);
        }
    }

    @Override
    public void onComplete() {
        if (!disposed) {
            disposed = true;
            onComplete.run();
        }
    }

    @Override
    public void dispose() {
        disposed = true;
    }
}
