package e9;

import m9.p_2;

/** Stand-in for kotlin.coroutines.CoroutineContext.Element: a context of one element under its key. */
public interface f_2 extends h_2 {
    g_2 getKey();

    @Override
    default Object B(Object initial, p_2 operation) {
        return operation.i(initial, this);
    }

    @Override
    default f_2 g(g_2 key) {
        return getKey() == key ? this : null;
    }

    @Override
    default h_2 o(g_2 key) {
        return getKey() == key ? i_2.v : this;
    }
}
