// Stands in for RxJava's CompositeDisposable (renamed).
package disposables;

import java.util.ArrayList;
import java.util.List;

public class DisposableBag {
    private final List<Disposable> items = new ArrayList<>();

    public synchronized void add(Disposable item) {
        items.add(item);
    }

    public synchronized void clear() {
        for (Disposable item : items) {
            item.dispose();
        }
        items.clear();
    }
}
