package splash;

import android.app.Activity;

import ai.logo.generator.art.R;

/**
 * The splash screen before API 31: the activity opens on its launch theme and switches to the app
 * theme before its content is set.
 */
public class SplashScreenLegacy {
    public final Activity activity;

    public SplashScreenLegacy(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        activity.setTheme(R.style.AppTheme);
    }
}
