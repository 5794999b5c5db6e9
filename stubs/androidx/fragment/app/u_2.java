package androidx.fragment.app;

/** Stand-in for kotlinx.coroutines' UndeliveredElementException. */
public final class u_2 extends RuntimeException {
    public u_2(String message, Throwable cause) {
        super(message, cause);
    }
}
