package splash;

import android.app.Activity;

import androidx.annotation.RequiresApi;

/**
 * The splash screen from API 31: the system shows and removes its own splash, and the activity
 * switches to the app theme as before.
 */
@RequiresApi(31)
public final class SplashScreenApi31 extends SplashScreenLegacy {
    public SplashScreenApi31(Activity activity) {
        super(activity);
    }
}
