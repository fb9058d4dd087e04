// Stands in for an inlined outside scheduler's handler marker (implemented by CallbackDispatcher2).
package task;

public final class TaskScheduler {
    public interface Handler {
    }
}
