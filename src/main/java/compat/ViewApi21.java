/*
 * Reads a view's Z value, which Android supports from API 21.
 */
package compat;

import android.view.View;

public final class ViewApi21 {

    public static float getZ(View view) {
        return view.getZ();
    }
}
