package n4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks, as the compiled code calls them.
 */
public final class a_2 {
    private a_2() {}

    /** A parameter that must not be null. */
    public static void i(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** The value of an expression that must not be null. */
    public static void h(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** A value that must not be null. */
    public static void f(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** A lateinit property read before it was set. */
    public static void O(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** Equality that treats two nulls as equal. */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The process name from the framework's current thread, or null when it cannot be read. */
    public static String r() {
        try {
            Object name = Class.forName("android.app.ActivityThread").getMethod("currentProcessName").invoke(null);
            return name instanceof String ? (String) name : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
