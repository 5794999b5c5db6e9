package t4;

/** Stand-in for merged Kotlin/kotlinx helpers: a checks a function's arity, r reports a coroutine's exception. */
public final class a_2 {
    private a_2() {}

    public static Object a(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** handleCoroutineException with no handler in the context: the thread's uncaught-exception handler gets it. */
    public static void r(e9.h_2 context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
