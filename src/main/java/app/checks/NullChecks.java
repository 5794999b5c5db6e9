/*
 * Forwards to Kotlin's Intrinsics null checks, so Java code can make the same checks with the name
 * first and the value second.
 */
package app.checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks under readable names.
 */
public final class NullChecks {
    private NullChecks() {}

    /**
     * The arguments are swapped on the way through: Intrinsics takes the value first and the name
     * second.
     */
    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws when value is null; the message carries no name.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
