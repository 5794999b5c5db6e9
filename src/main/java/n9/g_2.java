package n9;

import kotlin.jvm.internal.Lambda;

/** Kotlin's base class of compiled lambdas, with their arity. */
public abstract class g_2 extends Lambda {
    public g_2(int arity) {
        super(arity);
    }
}
