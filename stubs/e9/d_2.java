package e9;

/** Stand-in for kotlin.coroutines.Continuation: its context f and resumeWith h. */
public interface d_2 {
    h_2 f();

    void h(Object result);
}
