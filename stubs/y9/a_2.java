package y9;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import m9.l_2;

/**
 * Stand-in for kotlinx.coroutines' BufferedChannel with an unlimited buffer, in the state layout the
 * merged close-and-drain code works on: senders counter with the close status in its top 4 bits (c),
 * receivers counter (d), receive segment (h), close cause (j), close handler (k), undelivered-element
 * handler (b). Elements are the ones given to the constructor, as if each had been sent.
 */
public class a_2 implements d_2 {
    public static final AtomicLongFieldUpdater c = AtomicLongFieldUpdater.newUpdater(a_2.class, "senders");
    public static final AtomicLongFieldUpdater d = AtomicLongFieldUpdater.newUpdater(a_2.class, "receivers");
    public static final AtomicReferenceFieldUpdater h = AtomicReferenceFieldUpdater.newUpdater(a_2.class, Object.class, "receiveSegment");
    public static final AtomicReferenceFieldUpdater j = AtomicReferenceFieldUpdater.newUpdater(a_2.class, Object.class, "closeCause");
    public static final AtomicReferenceFieldUpdater k = AtomicReferenceFieldUpdater.newUpdater(a_2.class, Object.class, "closeHandler");
    private static final long COUNTER = 0xfffffffffffffffL;

    public final l_2 b;
    private volatile long senders;
    private volatile long receivers;
    private volatile Object receiveSegment;
    private volatile Object closeCause = c_2.r;
    private volatile Object closeHandler;

    public a_2(l_2 onUndeliveredElement, Object... elements) {
        this.b = onUndeliveredElement;
        g_2 segment = new g_2(0, null);
        receiveSegment = segment;
        for (int i = 0; i < elements.length; i++) {
            if (i > 0 && i % c_2.b == 0) {
                segment = segment.next = new g_2(segment.x + 1, segment);
            }
            segment.cells[i % c_2.b] = elements[i];
        }
        senders = elements.length;
    }

    /** The senders counter. */
    public final long m() {
        return c.get(this) & COUNTER;
    }

    /** isClosed: closed for receive once closed and drained; always once cancelled. */
    public final boolean o(boolean forReceive, long sendersAndStatus) {
        switch ((int) (sendersAndStatus >> 60)) {
            case 2:
                return !forReceive || d.get(this) >= (sendersAndStatus & COUNTER);
            case 3:
                return true;
            default:
                return false;
        }
    }

    /** completeCloseOrCancel: a cancelled channel hands every element it still holds to b. */
    public final void f() {
        if ((c.get(this) >> 60) != 3) {
            return;
        }
        g_2 segment = (g_2) h.get(this);
        long r;
        while ((r = d.get(this)) < m()) {
            if (!d.compareAndSet(this, r, r + 1)) {
                continue;
            }
            g_2 target = segment.x == r / c_2.b ? segment : i(r / c_2.b, segment);
            if (target == null) {
                continue;
            }
            segment = target;
            Object element = v(target, (int) (r % c_2.b), r, null);
            if (!(element instanceof r2.a_2) && b != null) {
                b.k(element);
            }
        }
    }

    /** findSegmentReceive: the segment with this id, or null (receivers moved on) when it was removed. */
    public final g_2 i(long id, g_2 start) {
        g_2 segment = start;
        while (segment.x < id) {
            if (segment.next == null) {
                segment.next = new g_2(segment.x + 1, segment);
            }
            segment = segment.next;
        }
        if (((g_2) h.get(this)).x < segment.x) {
            h.set(this, segment);
        }
        if (segment.x > id) {
            long first = segment.x * c_2.b;
            long r;
            while ((r = d.get(this)) < first && !d.compareAndSet(this, r, first)) {
            }
            return null;
        }
        return segment;
    }

    /** updateCellReceive: the element in the cell, or a marker telling the receiver to wait or to move on. */
    public final Object v(g_2 segment, int index, long r, Object waiter) {
        Object element = segment.cells[index];
        if (element != null && !(element instanceof r2.a_2)) {
            segment.cells[index] = null;
            return element;
        }
        if (r >= m()) {
            if (waiter == null) {
                return c_2.n;
            }
            segment.cells[index] = waiter;
            return c_2.m;
        }
        return c_2.o;
    }

    /** waitExpandBufferCompletion: an unlimited buffer never expands, so there is nothing to wait for. */
    public final void x(long globalIndex) {
    }
}
