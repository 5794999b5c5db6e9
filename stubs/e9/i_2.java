/*
 * Acts as Kotlin's empty context for fold, get, minusKey and plus, but its toString is Object's,
 * not "EmptyCoroutineContext".
 */
package e9;

import m9.p_2;

/** Stand-in for kotlin.coroutines.EmptyCoroutineContext (v). */
public final class i_2 implements h_2 {
    public static final i_2 v = new i_2();

    private i_2() {}

    @Override
    public Object B(Object initial, p_2 operation) {
        return initial;
    }

    @Override
    public f_2 g(g_2 key) {
        return null;
    }

    @Override
    public h_2 o(g_2 key) {
        return this;
    }

    @Override
    public h_2 z(h_2 context) {
        return context;
    }
}
