// Stands in for a renamed RxJava Consumer (inlined under this name).
package callback;

public interface ItemAcceptor {
    void accept(Object value);
}
