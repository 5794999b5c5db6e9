/*
 * Non-instantiable holder whose static f wraps the given throwable in a new c9.d_2.
 */
package w6;

/** Kotlin's createFailure. */
public final class u1_2 {
    private u1_2() {}

    public static c9.d_2 f(Throwable exception) {
        return new c9.d_2(exception);
    }
}
