package r9;

/** Stand-in for the key of kotlinx.coroutines.Job in a coroutine context (z). */
public final class c_2 implements e9.g_2 {
    public static final c_2 z = new c_2();

    private c_2() {}
}
