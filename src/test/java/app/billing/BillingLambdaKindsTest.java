/*
 * Exercises lambda classes whose integer kind, fixed at construction along with a captured value,
 * selects what their single method does, and calls that method directly. Per kind, the tests check
 * what is returned or changed: a data store's error state and key set, string formatting,
 * semaphore release, config and filter results, exception mapping, flow emission checks, and
 * channel closing and draining. CallbackLambda throws IllegalStateException for kind 7, while
 * ConfigLambdas kind 11 returns null.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import preferences.MutablePreferences;
import preferences.Preferences;

@RunWith(RobolectricTestRunner.class)
public class BillingLambdaKindsTest {
    private static final RuntimeException CAUSE = new RuntimeException("cause");

    /**
     * Test element whose key is supplied by the test, so two distinct instances can share one key.
     */
    static class Element implements e9.f_2 {
        final e9.g_2 key;

        Element(e9.g_2 key) {
            this.key = key;
        }

        @Override
        public e9.g_2 getKey() {
            return key;
        }
    }

    @Test
    public void callbackLambdaKinds() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "settings.preferences_pb");
        d1.j0_2 store = new d1.j0_2(file);
        // The store's path is registered first so the test can see kind 1 remove it.
        d1.j0_2.j.add(file.getAbsolutePath());
        new CallbackLambda(1, store).k(CAUSE);
        // Kind 1 stores the given exception in the store's g value and removes the path from the
        // static set j.
        assertSame(CAUSE, ((d1.i_2) store.g.value).a);
        assertFalse(d1.j0_2.j.contains(file.getAbsolutePath()));

        d9.a_2 self = new d9.a_2() {
            public Iterator iterator() { return List.of().iterator(); }
            public int size() { return 0; }
        };
        // Kind 2 prints the collection itself as (this Collection) and any other element through
        // its string form.
        assertEquals("(this Collection)", new CallbackLambda(2, self).k(self));
        assertEquals("5", new CallbackLambda(2, self).k(5));
        assertEquals("made", new CallbackLambda(3, (m9.a_2) () -> "made").k("it"));
        // Kind 4 prefixes the captured indent; kind 5 takes the characters of the range 1..3 of
        // abcdef, both ends included, giving bcd.
        assertEquals("  line", new CallbackLambda(4, "  ").k("line"));
        assertEquals("bcd", new CallbackLambda(5, "abcdef").k(new r9.d_2(1, 3)));

        da.g_2 semaphore = new da.g_2(1);
        assertTrue(semaphore.tryAcquire());
        // Kind 6 releases one permit, so the count goes back to one; releasing again beyond the
        // initial count throws.
        new CallbackLambda(6, semaphore).k(null);
        assertEquals(1, semaphore.availablePermits());
        assertThrows(IllegalStateException.class, () -> new CallbackLambda(6, semaphore).k(null));
        // Kind 7 throws IllegalStateException for this argument.
        assertThrows(IllegalStateException.class, () -> new CallbackLambda(7, "no such kind").k(CAUSE));
    }

    @Test
    public void configLambdaKinds() {
        j8.g_2 settings = new j8.g_2();
        ConfigLambdas.REMOTE_CONFIG_SETTINGS.k(settings);
        // The settings lambda sets the minimum fetch interval to 1000 seconds.
        assertEquals(1000L, settings.minimumFetchIntervalInSeconds);
        assertEquals(List.of(), ConfigLambdas.CONTEXT_INITIALIZER.k(RuntimeEnvironment.getApplication()));
        // Entries are formatted as two spaces, the key name, " = " and the value.
        assertEquals("  count = 2", ConfigLambdas.ENTRY_FORMATTER.k(Map.entry(new Preferences.Key("count"), 2)));
        assertTrue(ConfigLambdas.SUBSCRIPTION_SELECTOR.k(new n1.c_2()) instanceof androidx.lifecycle.o0_2);
        for (ConfigLambdas handler : List.of(ConfigLambdas.CORRUPTION_HANDLER, ConfigLambdas.SETTINGS_CORRUPTION_HANDLER)) {
            // Both corruption handlers recover with an empty preferences object that is already
            // frozen.
            MutablePreferences empty = (MutablePreferences) handler.k(new d1.a_2("corrupt"));
            assertTrue(empty.getPreferencesMap().isEmpty() && empty.getFrozen().get());
        }
        assertEquals("line", ConfigLambdas.LINE_PASSTHROUGH.k("line"));
        w9.k0_2 executor = new w9.k0_2() {
            public e9.g_2 getKey() { return null; }
        };
        w9.s_2 dispatcher = new w9.s_2() {
            public e9.g_2 getKey() { return null; }
        };
        // Each filter returns its argument only when the argument has the expected type, and null
        // otherwise.
        assertSame(dispatcher, ConfigLambdas.PRODUCT_FILTER.k(dispatcher));
        assertNull(ConfigLambdas.PRODUCT_FILTER.k(new w9.a1_2()));
        assertSame(executor, ConfigLambdas.SKU_FILTER.k(executor));
        assertNull(ConfigLambdas.SKU_FILTER.k(dispatcher));
        assertNull(new ConfigLambdas(11).k(CAUSE));
    }

    @Test
    public void exceptionMapperAndFlowEmitCounter() {
        // A non-null result with message cause comes back only when the mapper's exception carries
        // the same message; a different message or a throwing mapper gives null.
        assertEquals("cause", ((Throwable) new ExceptionMapper(1, th -> new IllegalStateException("cause")).k(CAUSE)).getMessage());
        assertNull(new ExceptionMapper(1, th -> new IllegalStateException("other")).k(CAUSE));
        assertNull(new ExceptionMapper(1, th -> { throw new IllegalStateException(); }).k(CAUSE));

        MutableLiveData details = new MutableLiveData();
        // Kind 0 posts to the live data, so the main looper must be idled before the list posted
        // last becomes the value.
        new FlowEmitCounter(0, details).i(3, null);
        new FlowEmitCounter(0, details).i(null, List.of("sku"));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(List.of("sku"), details.getValue());

        w9.a1_2 collectJob = new w9.a1_2();
        e9.g_2 nameKey = new e9.g_2() {};
        Element name = new Element(nameKey);
        // Kind 1 checks each element against the collector's context: the linked child job and the
        // same element count 1, a different element with the same key gives Integer.MIN_VALUE, and
        // an unrelated job throws.
        FlowEmitCounter counter = new FlowEmitCounter(1, new aa.f_2(collectJob.z(name)));
        ba.s_2 child = new ba.s_2();
        w9.a1_2.w.set(child, new w9.j_2(collectJob));
        assertEquals(1, counter.i(0, child));
        assertEquals(1, counter.i(0, name));
        assertEquals(Integer.MIN_VALUE, counter.i(0, new Element(nameKey)));
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> counter.i(0, new ba.s_2()));
        assertTrue(error.getMessage().startsWith("Flow invariant is violated"));
    }

    @Test
    public void purchaseQueryLambdaClosesAndDrainsChannels() {
        List<Object> seen = new ArrayList<>();
        y9.a_2 channel = new y9.a_2(null, "a", "b");
        // Installs a close handler so that closing the channel shows up in seen.
        y9.a_2.k.set(channel, (m9.l_2) cause -> seen.add("closed by " + ((Throwable) cause).getMessage()));
        r.f_2 holder = new r.f_2();
        holder.x = channel;
        // Kind 1 reports the cause, closes the holder's channel, which runs the close handler,
        // then passes each remaining element to the callback in order.
        new PurchaseQueryLambda((m9.l_2) seen::add, holder, (m9.p_2) (element, cause) -> seen.add(element), 1).k(CAUSE);
        assertEquals(List.of(CAUSE, "closed by cause", "a", "b"), seen);
        // The channel keeps the cause it was closed with.
        assertSame(CAUSE, y9.a_2.j.get(channel));
        assertEquals(2L, y9.a_2.c.get(channel) >> 60);

        // Kind 2 accepts y9.c_2.l as its first argument, while any other first argument throws.
        new PurchaseQueryLambda(y9.c_2.l, channel, "x", 2).k(CAUSE);
        assertThrows(IllegalStateException.class, () -> new PurchaseQueryLambda("element", channel, "x", 2).k(CAUSE));

        List<Throwable> reported = new ArrayList<>();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        // Routes uncaught exceptions into a list for the two calls below; the finally block
        // restores the previous handler so later tests are unaffected.
        thread.setUncaughtExceptionHandler((t, e) -> reported.add(e));
        try {
            new PurchaseQueryLambda((m9.l_2) seen::add, "kept", e9.i_2.v, 3).k(null);
            // Kind 3 passes its captured value to the callback; when the callback throws, the
            // error reaches the thread's handler wrapped instead of being thrown to the caller.
            new PurchaseQueryLambda((m9.l_2) e -> { throw CAUSE; }, "lost", e9.i_2.v, 3).k(null);
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }
        assertEquals("kept", seen.get(seen.size() - 1));
        assertEquals(1, reported.size());
        assertSame(CAUSE, reported.get(0).getCause());
    }
}
