package y9;

/** Stand-in for kotlinx.coroutines.channels.ChannelSegment: c_2.b cells of a channel, id x. */
public final class g_2 {
    public final long x;
    public final Object[] cells = new Object[c_2.b];
    public g_2 prev;
    public g_2 next;
    private int cleaned;

    public g_2(long id, g_2 prev) {
        this.x = id;
        this.prev = prev;
    }

    /** cleanPrev: the segments before this one are no longer needed. */
    public final void a() {
        prev = null;
    }

    /** onSlotCleaned: once every cell is cleaned an inner segment unlinks itself. */
    public final void h() {
        if (++cleaned == cells.length && prev != null && next != null) {
            prev.next = next;
            next.prev = prev;
        }
    }
}
