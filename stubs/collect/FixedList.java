// Stands in for Guava's inlined ImmutableList (as NetworkTask names it).
package collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FixedList<E> extends AbstractList<E> {
    private final Object[] items;

    protected FixedList(Collection<? extends E> source) {
        items = source.toArray();
    }

    public static <E> FixedList<E> copyOf(Collection<? extends E> source) {
        return new FixedList<>(source);
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    public static class Builder<E> {
        protected final List<E> items = new ArrayList<>();

        public Builder<E> add(E item) {
            items.add(item);
            return this;
        }

        public FixedList<E> build() {
            return new FixedList<>(items);
        }
    }
}
