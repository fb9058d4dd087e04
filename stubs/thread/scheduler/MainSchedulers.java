// Stands in for RxAndroid's AndroidSchedulers.mainThread() (renamed).
package thread.scheduler;

import android.os.Handler;
import android.os.Looper;

import reactive.TaskScheduler;

public final class MainSchedulers {
    public static TaskScheduler getMainScheduler() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
