/*
 * Two-argument function type: invoke forwards to i with both arguments.
 */
package m9;

import kotlin.jvm.functions.Function2;

/** Kotlin's two-argument function type. */
public interface p_2 extends Function2 {
    Object i(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return i(p1, p2);
    }
}
