/*
 * Holds several unrelated orderings in one Comparator, chosen by the kind passed at construction.
 * Kinds 0 and 3 order views, 1 orders prefetch tasks, 2 orders Long values, 4 orders Messages by
 * delivery time and 5 uses natural order. Kind 6 and any other value compare Strings through
 * compareNames.
 */
package androidx.coordinatorlayout.widget;

import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import compat.ViewApi21;
import compat.ViewCompatCore;

import java.util.Comparator;
import java.util.WeakHashMap;

import recycler.PrefetchTask;

public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i;
        int i2 = this.kind;
        switch (i2) {
            case 0:
                return compareElevation((View) obj, (View) obj2);
            case 1:
                PrefetchTask task = (PrefetchTask) obj;
                PrefetchTask otherTask = (PrefetchTask) obj2;
                RecyclerView recyclerView = task.view;
                // Tasks that have a view sort before those without one. Among equals, immediate
                // tasks come first, then higher viewVelocity, then smaller distanceToItem. For
                // example, velocities 5 and 3 give 3 - 5 = -2, so the velocity-5 task goes first.
                if (!((recyclerView == null) ^ (otherTask.view == null))) {
                    boolean z2 = task.immediate;
                    if (z2 == otherTask.immediate) {
                        int i4 = otherTask.viewVelocity - task.viewVelocity;
                        if (i4 == 0) {
                            i4 = task.distanceToItem - otherTask.distanceToItem;
                        }
                        return i4;
                    } else if (!z2) {
                        i = 1;
                    } else {
                        i = -1;
                    }
                    return i;
                } else if (recyclerView != null) {
                    return -1;
                } else {
                    return 1;
                }
            case 2:
                return Long.compare(((Long) obj).longValue(), ((Long) obj2).longValue());
            case 3:
                return compareElevation((View) obj, (View) obj2);
            case 4:
                // Earlier getWhen times sort first, and equal times compare as 0.
                Long valueOf = Long.valueOf(((Message) obj).getWhen());
                Long valueOf2 = Long.valueOf(((Message) obj2).getWhen());
                if (valueOf.longValue() == valueOf2.longValue()) {
                    return 0;
                }
                if (valueOf == null) {
                    return -1;
                }
                if (valueOf2 != null) {
                    return valueOf.compareTo(valueOf2);
                }
                return 1;
            case 5:
                // Both objects must be Comparable with each other, or the cast or compareTo throws
                // ClassCastException.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 6:
                return compareNames((String) obj, (String) obj2);
            default:
                return compareNames((String) obj, (String) obj2);
        }
    }

    // Kind 0 orders by descending Z; every other kind orders by top edge.
    public final int compareElevation(View view, View view2) {
        float f;
        float f2;
        switch (this.kind) {
            case 0:
                WeakHashMap weakHashMap = ViewCompatCore.viewMap;
                f = ViewApi21.getZ(view);
                f2 = ViewApi21.getZ(view2);
                break;
            default:
                // Kind 3 ends up here. Tops of 40 and 10 give 30, which places the second view
                // first.
                return view.getTop() - view2.getTop();
        }
        // A higher Z returns -1, so the most raised view sorts first.
        if (f > f2) {
            return -1;
        }
        if (f < f2) {
            return 1;
        }
        return 0;
    }

    /**
     * Kind 6 skips the first four characters, compares the rest character by character, and breaks
     * a tie over the shared part by length. Strings of four characters or fewer are therefore
     * compared by length alone. For example, "abcdX" against "abcdY" gives -1, while "aaaaZ"
     * against "zzzzZ" gives 0. Any other kind uses String.compareTo.
     */
    public final int compareNames(String str, String str2) {
        switch (this.kind) {
            case 6:
                int min = Math.min(str.length(), str2.length());
                int i2 = 4;
                while (i2 < min) {
                    char charAt = str.charAt(i2);
                    char charAt2 = str2.charAt(i2);
                    if (charAt != charAt2) {
                        if (charAt < charAt2) {
                            return -1;
                        }
                        return 1;
                    }
                    i2++;
                }
                int length = str.length();
                int length2 = str2.length();
                if (length == length2) {
                    return 0;
                }
                if (length < length2) {
                    return -1;
                }
                return 1;
            default:
                return str.compareTo(str2);
        }
    }
}
