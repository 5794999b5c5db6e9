// Stands for ViewCompat's internal per-view map, which the served androidx.core keeps private.
package compat;

import java.util.WeakHashMap;

public final class ViewCompatCore {

    public static final WeakHashMap viewMap = new WeakHashMap();
}
