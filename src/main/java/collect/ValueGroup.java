package collect;

import java.util.AbstractList;
import java.util.Arrays;

public final class ValueGroup<T> extends AbstractList<T> {
    private final Object[] values;

    private ValueGroup(Object[] values) {
        this.values = values;
    }

    @SafeVarargs
    public static <T> ValueGroup<T> create(int n, T... values) {
        return new ValueGroup<>(Arrays.copyOf(values, n));
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get(int i) {
        return (T) values[i];
    }

    @Override
    public int size() {
        return values.length;
    }
}
