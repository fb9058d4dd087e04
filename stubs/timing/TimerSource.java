// Stands in for RxJava's FlowableTimer (renamed): emits 0L once after the delay.
package timing;

import java.util.concurrent.TimeUnit;

import listener.DecryptClickListener;
import reactive.ResultCallback;
import reactive.Stream;

public final class TimerSource extends Stream<Long> {
    private final long delay;
    private final TimeUnit unit;
    private final DecryptClickListener timer;

    public TimerSource(long delay, TimeUnit unit, DecryptClickListener timer) {
        this.delay = delay;
        this.unit = unit;
        this.timer = timer;
    }

    @Override
    public void subscribe(ResultCallback callback) {
        timer.schedule(() -> {
            callback.onNext(0L);
            callback.onComplete();
        }, delay, unit);
    }
}
