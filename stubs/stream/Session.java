// Stands in for an inlined outside media session handle (reached only through a dead branch of TaskRunnable3).
package stream;

public class Session {
}
