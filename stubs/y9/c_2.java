/*
 * Holds only some kotlinx channel constants; symbols such as BUFFERED are absent.
 */
package y9;

import r2.a_2;

/** Stand-in for kotlinx.coroutines.channels' BufferedChannel constants: segment size and marker symbols. */
public final class c_2 {
    public static final int b = 32;
    public static final g_2 a = new g_2(-1, null);
    public static final a_2 k = new a_2("INTERRUPTED_RCV");
    public static final a_2 l = new a_2("NO_RECEIVE_RESULT");
    public static final a_2 m = new a_2("SUSPEND");
    public static final a_2 n = new a_2("SUSPEND_NO_WAITER");
    public static final a_2 o = new a_2("FAILED");
    public static final a_2 p = new a_2("CLOSE_HANDLER_CLOSED");
    public static final a_2 q = new a_2("CLOSE_HANDLER_INVOKED");
    public static final a_2 r = new a_2("NO_CLOSE_CAUSE");

    private c_2() {}
}
