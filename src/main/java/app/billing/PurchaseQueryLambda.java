/*
 * Bundles callbacks that capture up to three values, with kind picking the behavior. Kind 0
 * handles a subscription query result: it rebuilds BillingManager's subscribed SKU sets and
 * requests acknowledgement where needed. It also records in the captured holder whether any SKU
 * appears in the captured list, then reports that flag to the first captured callback. Every other
 * kind sends a Throwable to handleError. There kind 1 closes a channel and drains its remaining
 * elements to a handler, kind 2 compares against a marker, and other kinds hand an element to an
 * undelivered-element callback and route any failure to the context.
 */
package app.billing;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import m9.l_2;
import m9.p_2;

import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

import w9.n1_2;

public final class PurchaseQueryLambda extends n9.g_2 implements l_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The meaning of each captured value depends on kind. For kind 0, first is the result
     * callback, second the boolean holder and third the ArrayList of SKUs to look for.
     */
    public PurchaseQueryLambda(Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void handleError(Throwable th) {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            // Notifies the first captured callback, then closes the channel held in second's x
            // field with th as the cause. Finally it hands every element still buffered, together
            // with th, to third's i.
            case 1: {
                ((l_2) first).k(th);
                r.f_2 holder = (r.f_2) second;
                y9.a_2 channel = (y9.a_2) (y9.d_2) holder.x;
                channel.getClass();
                r2.a_2 closeMarker = y9.c_2.r;
                boolean closed;
                // Store the close cause unless another cause was already stored
                while (true) {
                    AtomicReferenceFieldUpdater closeCause = y9.a_2.j;
                    // The compareAndSet succeeds only while the slot still holds the initial
                    // marker. If another cause is already stored, closed stays false and the
                    // handler step below is skipped; a failed swap that still reads the marker is
                    // simply retried.
                    if (closeCause.compareAndSet(channel, closeMarker, th)) {
                        closed = true;
                        break;
                    }
                    if (closeCause.get(channel) != closeMarker) {
                        closed = false;
                        break;
                    }
                }
                AtomicLongFieldUpdater sendersState;
                long state;
                long counter;
                int status;
                // Update the close status kept in the top bits of the senders counter
                do {
                    sendersState = y9.a_2.c;
                    state = sendersState.get(channel);
                    // The top four bits of the 64-bit value hold the status and the low 60 bits
                    // the counter. Status 0 becomes 2, status 1 becomes 3, and any other status is
                    // left as is. For example, 0x1000000000000005 has status 1 and counter 5 and
                    // becomes 0x3000000000000005.
                    int currentStatus = (int) (state >> 60);
                    if (currentStatus != 0) {
                        if (currentStatus != 1) {
                            break;
                        }
                        counter = state & 0xfffffffffffffffL;
                        y9.g_2 segment = y9.c_2.a;
                        status = 3;
                    } else {
                        counter = state & 0xfffffffffffffffL;
                        y9.g_2 segment = y9.c_2.a;
                        status = 2;
                    }
                } while (!sendersState.compareAndSet(channel, state, counter + ((long) status << 60)));
                channel.f();
                // Only the call whose swap stored the cause runs the handler step, so a registered
                // handler is invoked at most once from here.
                if (closed) {
                    outer:
                    while (true) {
                        AtomicReferenceFieldUpdater closeHandler = y9.a_2.k;
                        Object handler = closeHandler.get(channel);
                        // The slot is replaced by one of two markers depending on whether a
                        // handler was registered. A registered handler is then called with the
                        // stored cause.
                        r2.a_2 marker = handler == null ? y9.c_2.p : y9.c_2.q;
                        while (true) {
                            int updated;
                            if (closeHandler.compareAndSet(channel, handler, marker)) {
                                updated = 1;
                            } else {
                                // If the slot still holds the same value, the same swap is
                                // retried. If it changed, the inner loop exits and the outer loop
                                // starts again from a fresh read.
                                if (closeHandler.get(channel) == handler) {
                                    continue;
                                }
                                updated = 0;
                            }
                            if (updated != 0) {
                                if (handler == null) {
                                    break outer;
                                }
                                t4.a_2.a(1, handler);
                                ((l_2) handler).k((Throwable) y9.a_2.j.get(channel));
                                break outer;
                            }
                            break;
                        }
                    }
                }
                c9.g_2 delivered;
                // Hand every remaining element to the undelivered-element handler
                do {
                    y9.a_2 current = (y9.a_2) (y9.d_2) holder.x;
                    current.getClass();
                    AtomicLongFieldUpdater receivers = y9.a_2.d;
                    long receiversCount = receivers.get(current);
                    long sendersCount = y9.a_2.c.get(current);
                    Object element;
                    receive: {
                        // Each pass tries to take one element. When o(true, ...) is true, the
                        // element becomes a y9.e_2 built from the stored cause instead of a
                        // buffered value.
                        if (current.o(true, sendersCount)) {
                            Throwable cause = (Throwable) y9.a_2.j.get(current);
                            element = new y9.e_2(cause);
                        } else {
                            y9.f_2 failed = y9.f_2.FAILED;
                            // Nothing is read unless the receive count is below the sender
                            // counter's low 60 bits; otherwise the pass yields FAILED, which ends
                            // the drain.
                            if (receiversCount < (sendersCount & 0xfffffffffffffffL)) {
                                r2.a_2 waiter = y9.c_2.k;
                                y9.g_2 segment = (y9.g_2) y9.a_2.h.get(current);
                                while (true) {
                                    if (current.o(true, y9.a_2.c.get(current))) {
                                        Throwable cause = (Throwable) y9.a_2.j.get(current);
                                        element = new y9.e_2(cause);
                                        break receive;
                                    }
                                    // Claims the next receive index atomically and splits it into
                                    // a segment id and a slot. For example, if b were 32, index 70
                                    // would be segment 2, slot 6.
                                    long andIncrement = receivers.getAndIncrement(current);
                                    long segmentSize = y9.c_2.b;
                                    long segmentId = andIncrement / segmentSize;
                                    int index = (int) (andIncrement % segmentSize);
                                    y9.g_2 target;
                                    if (segment.x != segmentId) {
                                        // A different segment id means the cached segment is not
                                        // the one holding this index; i locates it, and a null
                                        // result retries with a newly claimed index.
                                        target = current.i(segmentId, segment);
                                        if (target == null) {
                                            continue;
                                        }
                                    } else {
                                        target = segment;
                                    }
                                    element = current.v(target, index, andIncrement, waiter);
                                    // Three results are handled specially. m runs the waiter
                                    // bookkeeping and ends the pass with FAILED, o moves on to the
                                    // next index from the new segment, and n throws; any other
                                    // value is the element taken.
                                    if (element == y9.c_2.m) {
                                        n1_2 waiterHandle;
                                        if ((Object) waiter instanceof n1_2) {
                                            waiterHandle = (n1_2) (Object) waiter;
                                        } else {
                                            waiterHandle = null;
                                        }
                                        if (waiterHandle != null) {
                                            waiterHandle.b(target, index);
                                        }
                                        current.x(andIncrement);
                                        target.h();
                                        break;
                                    }
                                    if (element == y9.c_2.o) {
                                        if (andIncrement < current.m()) {
                                            target.a();
                                        }
                                        segment = target;
                                        continue;
                                    }
                                    if (element == y9.c_2.n) {
                                        throw new IllegalStateException("unexpected".toString());
                                    }
                                    target.a();
                                    break receive;
                                }
                            }
                            element = failed;
                        }
                    }
                    // A y9.f_2 result counts as no element and stops the loop. Any other element
                    // is passed with th to third's i, and another pass follows.
                    if (element instanceof y9.f_2) {
                        element = null;
                    }
                    if (element == null) {
                        delivered = null;
                    } else {
                        ((p_2) third).i(element, th);
                        delivered = c9.g_2.a;
                    }
                } while (delivered != null);
                return;
            }
            case 2:
                // Throws only when first differs from the y9.c_2.l marker; otherwise it returns
                // without effect.
                if (first != y9.c_2.l) {
                    l_2 onUndelivered = ((y9.a_2) second).b;
                    throw new IllegalStateException(String.valueOf(third));
                }
                return;
            default: {
                l_2 onUndelivered = (l_2) first;
                e9.h_2 context = (e9.h_2) third;
                // The undelivered-element callback receives second. An exception it raises comes
                // back wrapped and goes with the context to t4.a_2.r instead of being thrown here.
                UndeliveredElementException exception = OnUndeliveredElementKt.callUndeliveredElementCatchingException(onUndelivered, second, null);
                if (exception != null) {
                    t4.a_2.r(context, exception);
                    return;
                }
                return;
            }
        }
    }

    @Override // m9.l_2
    public final Object k(Object p1) {
        c9.g_2 unit = c9.g_2.a;
        switch (this.kind) {
            case 0:
                List list = (List) p1;
                // Both subscribed sets are cleared and the list is marked loaded before the null
                // check, so a null result still counts as loaded with empty sets.
                BillingManager.subscribedSkus.clear();
                BillingManager.subscribedAcknowledgedSkus.clear();
                BillingManager.subscribedListLoaded = true;
                Log.e(BillingManager.TAG, "SubscribedList Size" + (list != null ? Integer.valueOf(list.size()) : null));
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Purchase purchase = (Purchase) it.next();
                        n9.l_2 found = (n9.l_2) this.second;
                        Iterator it2 = purchase.b().iterator();
                        while (it2.hasNext()) {
                            String sku = (String) it2.next();
                            // found.v latches: once any SKU of any purchase is in the third list,
                            // later SKUs are not checked, and the flag stays true for the rest of
                            // the call.
                            if (!found.v) {
                                found.v = ((ArrayList) this.third).contains(sku);
                            }
                        }
                        Iterator it3 = purchase.b().iterator();
                        while (it3.hasNext()) {
                            BillingManager.subscribedSkus.add((String) it3.next());
                        }
                        // Acknowledgement is requested only for purchases with c() false and a()
                        // equal to 1, and only while BillingManager.acknowledgeSubscriptions is
                        // set.
                        if (!purchase.c() && BillingManager.acknowledgeSubscriptions && purchase.a() == 1) {
                            Log.e(BillingManager.TAG, "acknowledge Called9");
                            Context context = BillingManager.context;
                            BillingManager.acknowledgePurchase(purchase, "NO_CALL_BACK");
                        }
                        if (purchase.a() == 1 && purchase.c()) {
                            Iterator it4 = purchase.b().iterator();
                            while (it4.hasNext()) {
                                BillingManager.subscribedAcknowledgedSkus.add((String) it4.next());
                            }
                        }
                        String tag = BillingManager.TAG;
                        ArrayList skus = purchase.b();
                        int state = purchase.a();
                        boolean acknowledged = purchase.c();
                        int size = BillingManager.subscribedSkus.size();
                        Log.e(tag, "==" + skus + " && " + state + "==1 && " + acknowledged + " SkuSize: " + size);
                    }
                }
                ((l_2) this.first).k(Boolean.valueOf(((n9.l_2) this.second).v));
                return unit;
            // Kinds 1, 2 and any other value all go to handleError, which branches on kind again.
            case 1:
                handleError((Throwable) p1);
                return unit;
            case 2:
                handleError((Throwable) p1);
                return unit;
            default:
                handleError((Throwable) p1);
                return unit;
        }
    }
}
