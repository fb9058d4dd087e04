// Stands in for RxJava's Consumer (renamed).
package core;

public interface Listener {
    void accept(Object value);
}
