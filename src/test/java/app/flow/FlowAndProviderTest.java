/*
 * Calls small flow helpers and ScopedProvider directly, with no coroutine running. It checks that
 * AbortFlowException keeps its collector and carries no stack trace, and that the default
 * dispatcher function hands a value to a collector. It also checks that EmptyContinuation and
 * ExceptionContext answer lookups with fixed results, and that ScopedProvider caches its value and
 * rejects recursion.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.scoped.ScopedProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class FlowAndProviderTest {
    private static final e9.g_2 KEY = new e9.g_2() {};

    static class Element implements e9.f_2 {
        @Override
        public e9.g_2 getKey() {
            return KEY;
        }
    }

    @Test
    public void flowHelpers() {
        List<Object> emitted = new ArrayList<>();
        z9.c_2 collector = (value, continuation) -> emitted.add(value);
        AbortFlowException abort = new AbortFlowException(collector);
        assertSame(collector, abort.collector);
        assertEquals(0, abort.getStackTrace().length);

        // The dispatcher is expected to pass "v" straight to the collector and return the
        // collector's own result, which here is true from List.add.
        assertEquals(true, DispatcherHolder.defaultDispatcher.invoke(collector, "v", EmptyContinuation.instance));
        assertEquals(List.of("v"), emitted);
        EmptyContinuation.instance.h("ignored");
        assertSame(e9.i_2.v, EmptyContinuation.instance.f());

        Element element = new Element();
        ExceptionContext context = new ExceptionContext(element, new IllegalStateException());
        assertSame(element, context.g(KEY));
        assertSame(e9.i_2.v, context.o(KEY));
        assertSame(element, context.z(e9.i_2.v));
        assertEquals(List.of(element), context.B(new ArrayList<>(), (list, item) -> {
            ((List) list).add(item);
            return list;
        }));
    }

    @Test
    public void scopedProviderAsksOnceAndRejectsReentrantChange() {
        int[] calls = {0};
        // Each supplier call increments calls[0]. A count of 1 after two get calls shows the value
        // was computed once and then cached.
        ScopedProvider once = new ScopedProvider(() -> new StringBuilder("call " + ++calls[0]));
        Object first = once.get();
        assertSame(first, once.get());
        assertEquals(1, calls[0]);

        ScopedProvider[] holder = new ScopedProvider[1];
        // calls[0] is 1 on entry, so the first call takes the "outer" branch and calls
        // holder[0].get() from inside itself. A nested call would see 2 and return "inner", giving
        // "outer inner", but the provider must throw instead.
        holder[0] = new ScopedProvider(() -> calls[0]++ == 1 ? "outer " + holder[0].get() : "inner");
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> holder[0].get());
        assertTrue(error.getMessage().startsWith("Scoped provider was invoked recursively"));
    }
}
