// Stands in for Guava's inlined ImmutableList factory and builder (as BitmapViewRunnable names them).
package collect;

import java.util.Collection;

public final class ListCopies {
    public static <E> FrozenList<E> copyOf(Collection<? extends E> source) {
        return new FrozenList<>(source);
    }

    public static class Builder<E> extends FixedList.Builder<E> {
        @Override
        public FrozenList<E> build() {
            return new FrozenList<>(items);
        }
    }
}
