// Stands in for Guava's inlined ImmutableList (as BitmapViewRunnable names it).
package collect;

import java.util.Collection;

public class FrozenList<E> extends FixedList<E> {
    FrozenList(Collection<? extends E> source) {
        super(source);
    }
}
