// Stands in for a renamed RxJava Consumer (inlined; the callers implement it under this name).
package stream;

public interface StreamCallback {
    void accept(Object value);
}
