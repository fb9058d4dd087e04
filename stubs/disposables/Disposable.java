// Stands in for RxJava's Disposable (renamed).
package disposables;

public interface Disposable {
    void dispose();
}
