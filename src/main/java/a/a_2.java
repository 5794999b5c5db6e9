package a;

import android.os.LocaleList;

import java.util.Locale;

/** Locale helper. */
public final class a_2 {
    private a_2() {}

    public static Locale n(LocaleList locales) {
        return locales.get(0);
    }
}
