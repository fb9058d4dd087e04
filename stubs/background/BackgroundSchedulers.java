// Stands in for RxJava's Schedulers.io() (renamed).
package background;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import workers.WorkerScheduler;

public final class BackgroundSchedulers {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    public static final WorkerScheduler BACKGROUND = POOL::execute;
}
