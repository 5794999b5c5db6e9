/*
 * Small static helpers used around the app. Some read system state (main looper, connectivity
 * service, assets). The preference helpers all use one private preferences file, so a flag written
 * by setFlag is what isFlagSet and getSavedString read back. The permission helpers forward to
 * EasyPermissions, whose request and result calls must use the same requestCode to be matched.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import pub.devrel.easypermissions.EasyPermissions;

import kotlin.text.StringsKt;

/**
 * The app's helpers: strings, messages, the network state, its preferences, asset text and the
 * storage permission.
 */
public final class AppUtils {
    /**
     * Name of the one preferences file that every preference helper here opens.
     */
    private static final String PREFERENCES = "ai.logo.generator.art";

    private AppUtils() {}

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    /** Shows a toast; from a background thread it is posted to the main thread. */
    public static void showToast(Context context, String text) {
        // Toasts must be shown from the main thread, so the current thread's looper is compared
        // with the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            // The call is posted to the main thread and re-enters showToast there, where the first
            // branch then shows the toast.
            new Handler(Looper.getMainLooper()).post(() -> showToast(context, text));
        }
    }

    /** True when a network is connected. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no ConnectivityManager the capabilities stay null, and the method returns false.
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Needs both a capabilities object and the internet capability; a network without internet
        // access counts as unavailable.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isFlagSet(Context context, String key) {
        // A key that was never set reads as false.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void setFlag(Context context, String key) {
        // Only ever writes true; no helper here sets a flag back to false. apply writes
        // asynchronously.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(key, true).apply();
    }

    public static String getSavedString(Context context, String key) {
        // A missing key gives an empty string, not null.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(key, "");
    }

    /** An asset file's text, or null when it cannot be read. */
    public static String readAsset(Context context, String fileName) {
        // try-with-resources closes the stream whether reading succeeds or fails.
        try (InputStream stream = context.getAssets().open(fileName)) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException, such as a missing asset, ends here, so callers must handle a null
            // result.
            return null;
        }
    }

    /**
     * Kotlin's trimIndent strips the shared leading indentation and drops a blank first and last
     * line.
     */
    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }

    public static boolean hasPermissions(Activity activity, String... perms) {
        return EasyPermissions.hasPermissions(activity, perms);
    }

    public static void requestPermissions(Activity activity, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions(activity, rationale, requestCode, perms);
    }

    /**
     * EasyPermissions sends the result to receiver, which should be the object that made the
     * request.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object receiver) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receiver);
    }

}
