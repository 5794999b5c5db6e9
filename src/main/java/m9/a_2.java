package m9;

import kotlin.jvm.functions.Function0;

/** Kotlin's function type without arguments. */
public interface a_2 extends Function0 {
    Object g();

    @Override
    default Object invoke() {
        return g();
    }
}
