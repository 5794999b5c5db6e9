/*
 * One-argument function type: invoke forwards to k.
 */
package m9;

import kotlin.jvm.functions.Function1;

/** Kotlin's one-argument function type. */
public interface l_2 extends Function1 {
    Object k(Object p1);

    @Override
    default Object invoke(Object p1) {
        return k(p1);
    }
}
