// Stands in for a renamed RxJava Consumer (the error consumer; inlined under this name).
package functions;

public interface ValueConsumer {
    void accept(Object value);
}
