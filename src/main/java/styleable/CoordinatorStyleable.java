/*
 * Exposes the coordinatorlayout library's CoordinatorLayout_Layout styleable attribute array as a
 * static field.
 */
package styleable;

public final class CoordinatorStyleable {

    public static final int[] layoutAttrs = androidx.coordinatorlayout.R.styleable.CoordinatorLayout_Layout;
}
