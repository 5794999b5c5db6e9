/*
 * A two-argument callback with two behaviors. Kind 0 posts a list to the captured MutableLiveData
 * only when the first argument is null and the list is non-null. Any other kind is a fold step
 * over context elements. It compares each element with the one under the same key in the captured
 * collector's context, counts matches, and throws when an emission comes from a different job.
 */
package app.billing;

import androidx.lifecycle.MutableLiveData;

import ba.s_2;

import java.util.List;

import m9.p_2;

import w9.a1_2;
import w9.r0_2;

public final class FlowEmitCounter extends n9.g_2 implements p_2 {
    public final int kind;
    public final Object captured;

    public FlowEmitCounter(int kind, Object captured) {
        super(2);
        this.kind = kind;
        this.captured = captured;
    }

    @Override // m9.p_2
    public final Object i(Object p1, Object p2) {
        int i = this.kind;
        boolean hasList = false;
        Object captured = this.captured;
        // The running count arrives as p1. A mismatched element sets it to Integer.MIN_VALUE, so
        // the total ends far below any real count of matches.
        if (i != 0) {
            int intValue = ((Number) p1).intValue();
            e9.f_2 element = (e9.f_2) p2;
            e9.g_2 key = element.getKey();
            e9.f_2 collectElement = ((aa.f_2) captured).z.g(key);
            if (key == r9.c_2.z) {
                r0_2 expected = (r0_2) collectElement;
                r0_2 job = (r0_2) element;
                // Walk up the parent chain until the expected job or a non-scope job is reached
                while (true) {
                    if (job == null) {
                        job = null;
                        break;
                    }
                    if (job == expected || !(job instanceof s_2)) {
                        break;
                    }
                    a1_2 jobImpl = (a1_2) job;
                    // The parent handle is read through the static updater a1_2.w; a null handle
                    // ends the walk with job null.
                    w9.j_2 parentHandle = (w9.j_2) a1_2.w.get(jobImpl);
                    if (parentHandle != null) {
                        job = parentHandle.getParent();
                    } else {
                        job = null;
                    }
                }
                // If the walk ends anywhere but expected, including null while expected is
                // non-null, the emission is rejected. When both are null, the count is left
                // unchanged instead of incremented.
                if (job != expected) {
                    throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job + ", expected child of " + expected + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                } else if (expected != null) {
                    intValue++;
                }
            } else if (element != collectElement) {
                intValue = Integer.MIN_VALUE;
            } else {
                intValue++;
            }
            return Integer.valueOf(intValue);
        }
        Integer num = (Integer) p1;
        List list = (List) p2;
        // Both conditions are needed: a non-null first argument or a null list suppresses the
        // post.
        if (num == null && list != null) {
            hasList = true;
        }
        if (hasList) {
            ((MutableLiveData) captured).postValue(list);
        }
        return c9.g_2.a;
    }
}
