package s0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Whether an activity should show the rationale for a permission (false once permanently denied). */
public final class l_2 {
    private final Activity activity;

    private l_2(Activity activity) {
        this.activity = activity;
    }

    public static l_2 p(Activity activity) {
        return new l_2(activity);
    }

    public boolean r(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
