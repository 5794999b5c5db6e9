/*
 * Pairs a throwable with a wrapped context. All four overridden methods pass their arguments
 * unchanged to the wrapped context and return its result. The cause therefore never changes
 * lookups or combinations and can be read only through its public field.
 */
package app.flow;

import e9.f_2;
import e9.g_2;
import e9.h_2;
import m9.p_2;

/**
 * Context that keeps a cause and hands every operation to the wrapped context.
 */
public final class ExceptionContext implements h_2 {
    public final Throwable cause;
    public final h_2 context;

    public ExceptionContext(h_2 context, Throwable cause) {
        this.cause = cause;
        this.context = context;
    }

    @Override
    public final Object B(Object o, p_2 operation) {
        return context.B(o, operation);
    }

    @Override
    public final f_2 g(g_2 key) {
        return context.g(key);
    }

    @Override
    public final h_2 o(g_2 key) {
        return context.o(key);
    }

    @Override
    public final h_2 z(h_2 coroutineContext) {
        return context.z(coroutineContext);
    }
}
