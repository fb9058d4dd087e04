// Stands in for an inlined outside consumer type (implemented by CallbackDispatcher2).
package dispatch;

public interface Dispatchable {
    void accept(Object o);
}
