/*
 * Installs a splash helper chosen by API level and shows a layout, then on every resume starts
 * MainActivity or WalkThroughScreen depending on a stored flag and posts a DelayedStartRunnable
 * after 100 ms.
 */
package ai.logo.generator.art.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import ai.logo.generator.art.R;

import handlers.DelayedStartRunnable;

import app.base.BaseActivity;
import app.common.AppUtils;

import splash.SplashScreenApi31;
import splash.SplashScreenLegacy;

public final class StartingScreen extends BaseActivity {
   public static final int DEFAULT_STATE = 0;

   @Override
   public final void onCreate(Bundle bundle) {
      (Build.VERSION.SDK_INT >= 31 ? new SplashScreenApi31(this) : new SplashScreenLegacy(this)).install();
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_starting_screen);
   }

   @Override
   public final void onResume() {
      super.onResume();
      String walkThroughKey = "walkThroughScreen";
      // Skip the walkthrough once it has been seen
      Intent intent;
      if (AppUtils.isFlagSet(this, walkThroughKey)) {
         intent = new Intent(this, MainActivity.class);
      } else {
         intent = new Intent(this, WalkThroughScreen.class);
      }

      // This runs in every onResume, so each return to this activity starts the chosen screen
      // again.
      this.startActivity(intent);

      try {
         (new Handler(Looper.getMainLooper())).postDelayed((Runnable) (new DelayedStartRunnable(0, this)), 100L);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
