/*
 * Kotlin's Unit: one shared instance, returned where no value is needed.
 */
package c9;

/** Kotlin's Unit. */
public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
