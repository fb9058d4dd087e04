/*
 * Thread factory whose threads drop themselves to Android background priority before running the
 * pool's work.
 */
package app.executor;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable action) {
        // The priority is set inside the new thread's run because the one-argument
        // setThreadPriority affects the calling thread.
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                // A failure to set the priority is ignored, so the task still runs at the thread's
                // existing priority.
                try {
                    Process.setThreadPriority
                            (Process.THREAD_PRIORITY_BACKGROUND);
                } catch (Throwable ignored) {
                }
                action.run();
            }
        };
        return new Thread(runnable);
    }
}
