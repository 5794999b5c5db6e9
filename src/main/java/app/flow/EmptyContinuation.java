package app.flow;

import e9.d_2;
import e9.h_2;
import e9.i_2;

/**
 * Continuation that ignores whatever it is resumed with.
 */
public final class EmptyContinuation implements d_2 {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final EmptyContinuation instance = new EmptyContinuation();

    @Override
    public final h_2 f() {
        return i_2.v;
    }

    @Override
    public final void h(Object result) {}
}
