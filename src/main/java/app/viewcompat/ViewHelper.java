package app.viewcompat;

import java.util.WeakHashMap;

/** Per-view state of the view helpers. */
public final class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewHelper() {}
}
