/*
 * Builds the settings screen: onCreate inflates the layout, checks that each required child view
 * is present, builds the binding and attaches a SettingScreenClickListener to six views with codes
 * 0 to 5. If any lookup fails, it throws a NullPointerException naming the first missing view, and
 * setContentView is never reached.
 */
package ai.logo.generator.art.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ai.logo.generator.art.R;

import databinding.ActivitySettingScreenBinding;

import app.handlers.SettingScreenClickListener;

import com.google.android.material.card.MaterialCardView;

import app.base.BaseActivity;

import viewlookup.ViewLookup;

public final class SettingScreen extends BaseActivity {
   public static final int DEFAULT_POSITION = 0;
   /**
    * Null until onCreate completes the lookups; it is assigned in the same expression that passes
    * its root to setContentView.
    */
   public ActivitySettingScreenBinding binding;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      View view = this.getLayoutInflater().inflate(R.layout.activity_setting_screen, null, false);
      // missingId is updated before each lookup, so the exception after the block names the view
      // that failed.
      int missingId = R.id.constraintLayout;
      // Look up every required view in turn; the first missing one is reported below
      bind: {
         ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildView(view, R.id.constraintLayout);
         if (constraintLayout == null) {
            break bind;
         }
         missingId = R.id.contactUs;
         MaterialCardView contactUs = (MaterialCardView) ViewLookup.findChildView(view, R.id.contactUs);
         if (contactUs == null) {
            break bind;
         }
         missingId = R.id.imgBack;
         ImageView imgBack = (ImageView) ViewLookup.findChildView(view, R.id.imgBack);
         if (imgBack == null) {
            break bind;
         }
         // The inflated root is cast to ScrollView; it is passed twice to the binding, first as
         // root and again in the fifth position.
         ScrollView root = (ScrollView) view;
         missingId = R.id.moreApp;
         MaterialCardView moreApp = (MaterialCardView) ViewLookup.findChildView(view, R.id.moreApp);
         if (moreApp == null) {
            break bind;
         }
         missingId = R.id.privacy;
         MaterialCardView privacy = (MaterialCardView) ViewLookup.findChildView(view, R.id.privacy);
         if (privacy == null) {
            break bind;
         }
         missingId = R.id.rateUs;
         MaterialCardView rateUs = (MaterialCardView) ViewLookup.findChildView(view, R.id.rateUs);
         if (rateUs == null) {
            break bind;
         }
         missingId = R.id.shareApp;
         MaterialCardView shareApp = (MaterialCardView) ViewLookup.findChildView(view, R.id.shareApp);
         if (shareApp == null) {
            break bind;
         }
         missingId = R.id.tvTitle;
         TextView tvTitle = (TextView) ViewLookup.findChildView(view, R.id.tvTitle);
         if (tvTitle == null) {
            break bind;
         }

         // The assignment happens inside the argument, so binding is set before setContentView
         // runs and before the listeners below read it.
         this.setContentView((this.binding = new ActivitySettingScreenBinding(root, constraintLayout, contactUs,
               imgBack, root, moreApp, privacy, rateUs, shareApp, tvTitle)).root);
         // Each view gets its own listener with a distinct code, from 0 for imgBack through 5 for
         // moreApp.
         this.binding.imgBack.setOnClickListener(new SettingScreenClickListener(this, 0));
         this.binding.rateUs.setOnClickListener(new SettingScreenClickListener(this, 1));
         this.binding.shareApp.setOnClickListener(new SettingScreenClickListener(this, 2));
         this.binding.contactUs.setOnClickListener(new SettingScreenClickListener(this, 3));
         this.binding.privacy.setOnClickListener(new SettingScreenClickListener(this, 4));
         this.binding.moreApp.setOnClickListener(new SettingScreenClickListener(this, 5));
         return;
      }
      // Reached only when a lookup broke out of the block, so in that case the activity never gets
      // a content view.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
