/*
 * Consumer callbacks for a stream: one receives the subscription, one receives each value, and two
 * signal termination.
 */
package app.reactive;

public interface Subscriber<T> {
    void onComplete();

    void onError(Throwable throwable);

    void onNext(T value);

    void onSubscribe(Subscription subscription);
}
