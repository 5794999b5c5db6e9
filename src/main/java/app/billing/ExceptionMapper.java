/*
 * Wraps another callback, mapper. Kind 0 forwards a list to it and returns unit. Other kinds use
 * it to rebuild an exception and keep the copy only when its message still matches the original.
 */
package app.billing;

import java.util.List;

import m9.l_2;

import w6.u1_2;

import kotlin.jvm.internal.Intrinsics;

public final class ExceptionMapper extends n9.g_2 implements l_2 {
    public final int kind;
    public final l_2 mapper;

    public ExceptionMapper(int kind, l_2 mapper) {
        super(1);
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override // m9.l_2
    public final Object k(Object p1) {
        l_2 mapper = this.mapper;
        switch (this.kind) {
            case 0:
                mapper.k((List) p1);
                return c9.g_2.a;
            default:
                Throwable th = (Throwable) p1;
                Object result;
                try {
                    Throwable mapped = (Throwable) mapper.k(th);
                    result = mapped;
                    // Only keep the mapped exception if it still carries the original message
                    if (!Intrinsics.areEqual(th.getMessage(), mapped.getMessage()) && !Intrinsics.areEqual(mapped.getMessage(), th.toString())) {
                        result = null;
                    }
                } catch (Throwable th2) {
                    // A throw from mapper does not escape here; the value stored for it is a
                    // c9.d_2 in that case, and the check below returns null.
                    result = u1_2.f(th2);
                }
                if (result instanceof c9.d_2) {
                    return null;
                }
                return (Throwable) result;
        }
    }
}
