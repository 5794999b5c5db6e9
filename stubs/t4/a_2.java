// Stand-in for a merged library helper class (obfuscated): A is Material's theme attribute resolver;
// a checks a Kotlin function's arity, r reports a coroutine's exception.
package t4;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

public final class a_2 {

    /** The theme's value for attr, or IllegalArgumentException naming the component that needs it. */
    public static TypedValue A(int attr, Context context, String name) {
        TypedValue value = MaterialAttributes.resolve(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", name, context.getResources().getResourceName(attr)));
        }
        return value;
    }

    public static Object a(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** handleCoroutineException with no handler in the context: the thread's uncaught-exception handler gets it. */
    public static void r(e9.h_2 context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
