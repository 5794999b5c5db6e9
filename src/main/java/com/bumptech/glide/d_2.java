package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import androidx.fragment.app.u_2;

import kotlin.text.StringsKt;
import m9.l_2;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The app's helpers: strings, messages, the network state, its preferences, asset text and the
 * storage permission; e and a are merged channel internals.
 */
public final class d_2 {
    /** The failed channel result (a tryReceive that found nothing). */
    public static final y9.f_2 e = new y9.f_2();

    private static final String PREFERENCES = "ai.logo.generator.art";

    private d_2() {}

    public static String l(Context context, int resId) {
        return context.getString(resId);
    }

    public static void I(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** True when a network is connected. */
    public static boolean p(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean k(Context context, String key) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void G(Context context, String key) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(key, true).apply();
    }

    public static String m(Context context, String key) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(key, "");
    }

    /** An asset file's text, or null when it cannot be read. */
    public static String q(Context context, String fileName) {
        try (InputStream stream = context.getAssets().open(fileName)) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String L(String text) {
        return StringsKt.trimIndent(text);
    }

    public static boolean o(Activity activity, String... perms) {
        return EasyPermissions.hasPermissions(activity, perms);
    }

    public static void C(Activity activity, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions(activity, rationale, requestCode, perms);
    }

    public static void u(int requestCode, String[] permissions, int[] grantResults, Object receiver) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receiver);
    }

    /**
     * callUndeliveredElementCatchingException: runs the handler on the element; its exception comes back
     * wrapped, or added to one already there.
     */
    public static u_2 a(l_2 onUndelivered, Object element, u_2 previous) {
        try {
            onUndelivered.k(element);
        } catch (Throwable th) {
            if (previous == null || previous.getCause() == th) {
                return new u_2("Exception in undelivered element handler for " + element, th);
            }
            previous.addSuppressed(th);
        }
        return previous;
    }
}
