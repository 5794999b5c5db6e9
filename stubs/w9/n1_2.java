package w9;

/** Stand-in for kotlinx.coroutines.Waiter: told where in the channel it waits. */
public interface n1_2 {
    void b(y9.g_2 segment, int index);
}
