package app.compat;

/** The lock the context helpers share. */
public final class ContextHelper {
    public static final Object lock = new Object();

    private ContextHelper() {}
}
