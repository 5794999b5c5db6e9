/*
 * Shares Kotlin's empty list through one static field.
 */
package d9;

import java.util.List;

/** Kotlin's EmptyList. */
public final class o_2 {
    public static final List v = kotlin.collections.CollectionsKt.emptyList();

    private o_2() {}
}
