// Stands in for a renamed RxJava Function (inlined; the callers implement it under this name).
package stream;

public interface StreamOperator {
    Object apply(Object value);
}
