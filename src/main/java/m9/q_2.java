package m9;

import kotlin.jvm.functions.Function3;

/** Kotlin's three-argument function type. */
public interface q_2 extends Function3 {
}
