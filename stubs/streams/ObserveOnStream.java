// Stands in for RxJava's FlowableObserveOn (renamed): delivers the values on the given scheduler.
package streams;

import reactive.ResultCallback;
import reactive.Stream;
import reactive.TaskScheduler;

public final class ObserveOnStream<T> extends Stream<T> {
    private final Stream<T> source;
    private final TaskScheduler scheduler;

    public ObserveOnStream(Stream<T> source, TaskScheduler scheduler, int bufferSize) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribe(ResultCallback callback) {
        source.subscribe(new ResultCallback() {
            @Override
            public void onNext(Object value) {
                scheduler.execute(() -> callback.onNext(value));
            }

            @Override
            public void onError(Throwable error) {
                scheduler.execute(() -> callback.onError(error));
            }

            @Override
            public void onComplete() {
                scheduler.execute(callback::onComplete);
            }
        });
    }
}
