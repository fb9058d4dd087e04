// Stands in for RxJava's FlowableEmitter / Subscriber (renamed).
package reactive;

public interface ResultCallback {
    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
