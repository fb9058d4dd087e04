// Stands in for RxJava's BackpressureStrategy (renamed).
package reactive;

public enum EmitMode {
    DEFAULT
}
