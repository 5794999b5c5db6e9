package aa;

/** Stand-in for kotlinx.coroutines.flow.internal.SafeCollector: the context collection runs in (z). */
public final class f_2 {
    public final e9.h_2 z;

    public f_2(e9.h_2 collectContext) {
        this.z = collectContext;
    }
}
