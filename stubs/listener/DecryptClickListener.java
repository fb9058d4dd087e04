// Stands in for RxJava's computation Scheduler type (renamed): runs a task after a delay.
package listener;

import java.util.concurrent.TimeUnit;

public interface DecryptClickListener {
    void schedule(Runnable task, long delay, TimeUnit unit);
}
