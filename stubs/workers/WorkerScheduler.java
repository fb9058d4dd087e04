// Stands in for RxJava's io Scheduler type (renamed).
package workers;

public interface WorkerScheduler extends reactive.TaskScheduler {
}
