package d9;

import java.util.AbstractList;

/** Kotlin's ArrayAsCollection: a read-only collection view of an array. */
public final class g_2 extends AbstractList {
    public final Object[] values;

    public g_2(Object[] values, boolean isVarargs) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
