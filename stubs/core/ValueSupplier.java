// Stands in for an inlined outside value supplier and its observer (reached only through a dead branch of TaskRunnable3).
package core;

public interface ValueSupplier {
    Object getValue();

    interface Observer {
        void onValue(Object value);
    }
}
