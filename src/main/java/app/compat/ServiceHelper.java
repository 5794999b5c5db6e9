/*
 * Looks up system services and their names by class, by forwarding to ContextCompat.
 */
package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** System services looked up by class. */
public final class ServiceHelper {
    private ServiceHelper() {}

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    public static String getSystemServiceName(Context context, Class<?> serviceClass) {
        return ContextCompat.getSystemServiceName(context, serviceClass);
    }
}
