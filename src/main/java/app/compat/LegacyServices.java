package app.compat;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;

/** Service names by class, for versions that cannot look them up by class. */
public final class LegacyServices {
    public static final HashMap<Class<?>, String> serviceNames = new HashMap<>();

    static {
        serviceNames.put(InputMethodManager.class, Context.INPUT_METHOD_SERVICE);
    }

    private LegacyServices() {}
}
