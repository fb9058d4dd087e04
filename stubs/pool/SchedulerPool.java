// Stands in for RxJava's Schedulers.computation()/io() (renamed).
package pool;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import listener.DecryptClickListener;
import reactive.TaskScheduler;

public final class SchedulerPool {
    private static final ScheduledExecutorService TIMERS = Executors.newSingleThreadScheduledExecutor();
    public static final DecryptClickListener TIMER = TIMERS::schedule;
    public static final TaskScheduler WORKER = background.BackgroundSchedulers.BACKGROUND;
}
