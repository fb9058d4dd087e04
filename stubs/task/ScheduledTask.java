// Stands in for an inlined outside scheduled task (reached only through a dead branch of UiRunnable).
package task;

public class ScheduledTask {
    public static int count;

    public static final class Config {
        public static int flags;
    }

    public void execute() {
        count++;
    }
}
