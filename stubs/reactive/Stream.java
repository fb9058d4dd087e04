// Stands in for RxJava's Flowable (renamed): a source that pushes values to one callback.
package reactive;

import java.util.function.Consumer;

import disposables.Disposable;
import streams.ObserveOnStream;
import streams.SubscribeOnStream;
import subscribers.ConsumerSubscriber;

public abstract class Stream<T> {
    public static int BUFFER_SIZE = 128;

    public abstract void subscribe(ResultCallback callback);

    public Stream<T> subscribeOn(TaskScheduler scheduler) {
        return new SubscribeOnStream<>(this, scheduler, true);
    }

    public Stream<T> observeOn(TaskScheduler scheduler) {
        return new ObserveOnStream<>(this, scheduler, BUFFER_SIZE);
    }

    public Disposable subscribe(core.Listener onNext, Consumer<Throwable> onError, Runnable onComplete) {
        ConsumerSubscriber<T> subscriber = new ConsumerSubscriber<>(onNext::accept, onError, onComplete);
        subscribe(subscriber);
        return subscriber;
    }
}
