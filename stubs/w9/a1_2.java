package w9;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stand-in for kotlinx.coroutines.JobSupport: a job with its parent handle (updater w). */
public class a1_2 implements r0_2 {
    public static final AtomicReferenceFieldUpdater w = AtomicReferenceFieldUpdater.newUpdater(a1_2.class, Object.class, "parentHandle");
    private volatile Object parentHandle;

    @Override
    public final e9.g_2 getKey() {
        return r9.c_2.z;
    }
}
