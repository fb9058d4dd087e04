// Stands in for RxJava's FlowableSubscribeOn (renamed): runs the source on the given scheduler.
package streams;

import reactive.ResultCallback;
import reactive.Stream;
import reactive.TaskScheduler;

public final class SubscribeOnStream<T> extends Stream<T> {
    private final Stream<T> source;
    private final TaskScheduler scheduler;

    public SubscribeOnStream(Stream<T> source, TaskScheduler scheduler, boolean requestOn) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribe(ResultCallback callback) {
        scheduler.execute(() -> source.subscribe(callback));
    }
}
