// Stand-in for a merged library helper class (obfuscated):
// a checks a Kotlin function's arity, r reports a coroutine's exception.
package t4;

public final class a_2 {

    public static Object a(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** handleCoroutineException with no handler in the context: the thread's uncaught-exception handler gets it. */
    public static void r(e9.h_2 context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
