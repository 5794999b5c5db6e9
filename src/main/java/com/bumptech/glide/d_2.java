package com.bumptech.glide;

import androidx.fragment.app.u_2;

import m9.l_2;

public final class d_2 {
    /** The failed channel result (a tryReceive that found nothing). */
    public static final y9.f_2 e = new y9.f_2();

    /**
     * callUndeliveredElementCatchingException: runs the handler on the element; its exception comes back
     * wrapped, or added to one already there.
     */
    public static u_2 a(l_2 onUndelivered, Object element, u_2 previous) {
        try {
            onUndelivered.k(element);
        } catch (Throwable th) {
            if (previous == null || previous.getCause() == th) {
                return new u_2("Exception in undelivered element handler for " + element, th);
            }
            previous.addSuppressed(th);
        }
        return previous;
    }
}
