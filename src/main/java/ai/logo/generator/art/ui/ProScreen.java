/*
 * Builds a screen with two selectable plan cards, monthly and weekly, above a banner that rotates
 * through six drawables, and ties it to billing data when the device is online. onCreate inflates
 * the layout, checks that each required child view exists, then builds the binding that all later
 * code reads views from. selectPlan moves the highlight between cards and keeps the current card's
 * views in four selected fields so the next call can reset them. cycleBannerImage loads one image
 * with Glide and posts a DeferredAction on handler carrying the next index. Without network, a
 * toast and a NoInternetDialog take the place of the billing observers.
 */
package ai.logo.generator.art.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import ai.logo.generator.art.R;

import app.billing.BillingManager;

import androidx.core.content.ContextCompat;

import app.base.BaseActivity;
import app.common.AppUtils;
import app.common.ProductIds;

import app.databinding.ActivityProScreenBinding;

import dialogs.NoInternetDialog;

import app.handlers.ProScreenClickListener;
import app.handlers.ProductDetailsObserver;
import app.handlers.WrappedContextHolder;

import holders.IntHolder;

import tasks.DeferredAction;

import viewlookup.ViewLookup;

public final class ProScreen extends BaseActivity {
   public static final int DEFAULT_INDEX = 0;
   /**
    * Null until onCreate finishes the lookups; selectPlan is first called with its views and
    * cycleBannerImage reads mainImg from it, so both rely on it being built first.
    */
   public ActivityProScreenBinding binding;
   /**
    * Assigned only when the network check in onCreate fails; otherwise it stays null.
    */
   public NoInternetDialog noInternetDialog;
   public int imageIndex = 0;
   /**
    * Banner drawables in display order; cycleBannerImage indexes into this array and wraps using
    * its length, so valid indices are 0 to 5.
    */
   public final int[] bannerImageIds;
   /**
    * These four fields hold the views of the currently highlighted plan card, are null before the
    * first selectPlan call, and are replaced together on every call.
    */
   public ConstraintLayout selectedPlanLayout;
   public ImageView selectedCheckIcon;
   public TextView selectedTitleText;
   public TextView selectedPriceText;

   public ProScreen() {
      this.bannerImageIds = new int[]{R.drawable.img_5, R.drawable.img_3, R.drawable.img_0, R.drawable.img_1, R.drawable.img_4, R.drawable.img_2};
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Inflated without a parent, so the view itself becomes the root later passed to
      // setContentView.
      View view = this.getLayoutInflater().inflate(R.layout.activity_pro_screen, null, false);
      // missingId is set to each id just before its lookup, so when a lookup returns null and
      // breaks out, the code after the block reports exactly that id.
      int missingId = R.id.btnCross;
      // Look up every required view in turn; the first missing one is reported below
      bind: {
         ImageView btnCross = (ImageView) ViewLookup.findChildView(view, R.id.btnCross);
         if (btnCross == null) {
            break bind;
         }
         missingId = R.id.btnPro;
         FrameLayout btnPro = (FrameLayout) ViewLookup.findChildView(view, R.id.btnPro);
         if (btnPro == null) {
            break bind;
         }
         missingId = R.id.circleMonthly;
         ImageView circleMonthly = (ImageView) ViewLookup.findChildView(view, R.id.circleMonthly);
         if (circleMonthly == null) {
            break bind;
         }
         missingId = R.id.circleWeekly;
         ImageView circleWeekly = (ImageView) ViewLookup.findChildView(view, R.id.circleWeekly);
         if (circleWeekly == null) {
            break bind;
         }
         missingId = R.id.conMonthly;
         ConstraintLayout conMonthly = (ConstraintLayout) ViewLookup.findChildView(view, R.id.conMonthly);
         if (conMonthly == null) {
            break bind;
         }
         missingId = R.id.conWeekly;
         ConstraintLayout conWeekly = (ConstraintLayout) ViewLookup.findChildView(view, R.id.conWeekly);
         if (conWeekly == null) {
            break bind;
         }
         missingId = R.id.linRootMonthly;
         LinearLayout linRootMonthly = (LinearLayout) ViewLookup.findChildView(view, R.id.linRootMonthly);
         if (linRootMonthly == null) {
            break bind;
         }
         missingId = R.id.linRootWeekly;
         LinearLayout linRootWeekly = (LinearLayout) ViewLookup.findChildView(view, R.id.linRootWeekly);
         if (linRootWeekly == null) {
            break bind;
         }
         // The inflated root is cast directly; a layout whose root is not a ConstraintLayout would
         // throw ClassCastException here rather than the missing-view error.
         ConstraintLayout root = (ConstraintLayout) view;
         missingId = R.id.mainImg;
         AppCompatImageView mainImg = (AppCompatImageView) ViewLookup.findChildView(view, R.id.mainImg);
         if (mainImg == null) {
            break bind;
         }
         missingId = R.id.rootSubscription;
         // rootSubscription and textView2 are only checked for presence; neither is kept or passed
         // to the binding.
         if ((LinearLayout) ViewLookup.findChildView(view, R.id.rootSubscription) == null) {
            break bind;
         }
         missingId = R.id.textView2;
         if ((TextView) ViewLookup.findChildView(view, R.id.textView2) == null) {
            break bind;
         }
         missingId = R.id.tvChargeMonthly;
         TextView tvChargeMonthly = (TextView) ViewLookup.findChildView(view, R.id.tvChargeMonthly);
         if (tvChargeMonthly == null) {
            break bind;
         }
         missingId = R.id.tvChargeWeekly;
         TextView tvChargeWeekly = (TextView) ViewLookup.findChildView(view, R.id.tvChargeWeekly);
         if (tvChargeWeekly == null) {
            break bind;
         }
         missingId = R.id.tvMonthly;
         TextView tvMonthly = (TextView) ViewLookup.findChildView(view, R.id.tvMonthly);
         if (tvMonthly == null) {
            break bind;
         }
         missingId = R.id.tvMonthlyPri;
         TextView tvMonthlyPri = (TextView) ViewLookup.findChildView(view, R.id.tvMonthlyPri);
         if (tvMonthlyPri == null) {
            break bind;
         }
         missingId = R.id.tvPolicy;
         TextView tvPolicy = (TextView) ViewLookup.findChildView(view, R.id.tvPolicy);
         if (tvPolicy == null) {
            break bind;
         }
         missingId = R.id.tvTerm;
         TextView tvTerm = (TextView) ViewLookup.findChildView(view, R.id.tvTerm);
         if (tvTerm == null) {
            break bind;
         }
         missingId = R.id.tvWeekly;
         TextView tvWeekly = (TextView) ViewLookup.findChildView(view, R.id.tvWeekly);
         if (tvWeekly == null) {
            break bind;
         }
         missingId = R.id.tvWeeklyPri;
         TextView tvWeeklyPri = (TextView) ViewLookup.findChildView(view, R.id.tvWeeklyPri);
         if (tvWeeklyPri == null) {
            break bind;
         }

         // Views are passed by position, so the argument order must match the binding constructor.
         this.binding = new ActivityProScreenBinding(root, btnCross, btnPro, circleMonthly, circleWeekly, conMonthly,
               conWeekly, linRootMonthly, linRootWeekly, mainImg, tvChargeMonthly, tvChargeWeekly, tvMonthly,
               tvMonthlyPri, tvPolicy, tvTerm, tvWeekly, tvWeeklyPri);
         this.setContentView(root);
         // Each clickable view gets its own listener holding this activity and a distinct integer
         // code, 0 to 5 across the six views.
         this.binding.tvPolicy.setOnClickListener(new ProScreenClickListener(this, 0));
         this.binding.tvTerm.setOnClickListener(new ProScreenClickListener(this, 1));
         this.binding.btnCross.setOnClickListener(new ProScreenClickListener(this, 2));
         this.binding.btnPro.setOnClickListener(new ProScreenClickListener(this, 3));
         // Monthly is highlighted before any click, so once onCreate returns normally the selected
         // fields are no longer null.
         this.selectPlan(this.binding.conMonthly, this.binding.circleMonthly, this.binding.tvMonthly, this.binding.tvMonthlyPri);
         this.binding.conMonthly.setOnClickListener(new ProScreenClickListener(this, 4));
         this.binding.conWeekly.setOnClickListener(new ProScreenClickListener(this, 5));
         // Starts the banner at the first array entry, img_5.
         this.cycleBannerImage(0);
         // Network availability is checked only once, here in onCreate.
         if (AppUtils.isNetworkAvailable(this)) {
            // The product query is issued before observing purchases, and only in this
            // branch. The other branch shows the internet_connectivity message and a
            // NoInternetDialog with a retry listener instead.
            BillingManager.observeProducts(ProductIds.subscriptions, this, new ProductDetailsObserver(this, 2));
            BillingManager.purchaseLiveData.observe(this, new ProductDetailsObserver(this, 3));
         } else {
            AppUtils.showToast(this, AppUtils.getString(this, R.string.internet_connectivity));
            // The dialog is shown first and its retryListener, a WrappedContextHolder for this
            // activity with code 0, is attached afterwards.
            this.noInternetDialog = new NoInternetDialog(this);
            this.noInternetDialog.show();
            NoInternetDialog dialog = this.noInternetDialog;
            if (dialog != null) {
               dialog.retryListener = new WrappedContextHolder(this, 0);
            }
         }
         return;
      }
      // Reached only through a break; getResourceName turns the failing id into its resource name
      // for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * The previous card's background, icon and two texts are reset to the unselection drawable,
    * outline_circle and lightGray, then the new views get the selection drawable,
    * check_circle_unfill and white. Passing the card that is already selected resets it and then
    * reselects it, so the visible result is unchanged. All four arguments are dereferenced, so
    * none may be null.
    */
   public final void selectPlan(ConstraintLayout planLayout, ImageView checkIcon, TextView titleText, TextView priceText) {
      ConstraintLayout previousLayout = this.selectedPlanLayout;
      if (previousLayout != null) {
         previousLayout.setBackgroundResource(R.drawable.pro_corner_boarder_unselection);
      }

      this.selectedPlanLayout = planLayout;
      planLayout.setBackgroundResource(R.drawable.pro_corner_boarder_selection);
      ImageView previousIcon = this.selectedCheckIcon;
      if (previousIcon != null) {
         previousIcon.setImageResource(R.drawable.outline_circle);
      }

      this.selectedCheckIcon = checkIcon;
      checkIcon.setImageResource(R.drawable.check_circle_unfill);
      TextView previousText = this.selectedTitleText;
      if (previousText != null) {
         previousText.setTextColor(ContextCompat.getColor(this, R.color.lightGray));
      }

      this.selectedTitleText = titleText;
      titleText.setTextColor(ContextCompat.getColor(this, R.color.white));
      // previousText is reused here for the old price text.
      previousText = this.selectedPriceText;
      if (previousText != null) {
         previousText.setTextColor(ContextCompat.getColor(this, R.color.lightGray));
      }

      this.selectedPriceText = priceText;
      priceText.setTextColor(ContextCompat.getColor(this, R.color.white));
   }

   /**
    * Loads bannerImageIds[index] into mainImg and schedules the next step; index must lie in 0 to
    * 5, or the array read throws ArrayIndexOutOfBoundsException.
    */
   public final void cycleBannerImage(int index) {
      // A mutable holder lets the object handed to DeferredAction carry the advanced index.
      IntHolder position = new IntHolder();
      position.value = index;
      RequestManager requestManager = Glide.with(this);
      int imageId = this.bannerImageIds[position.value];
      RequestBuilder<Drawable> request = requestManager.load(imageId);
      DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
      DrawableCrossFadeFactory.Builder fadeSettings = new DrawableCrossFadeFactory.Builder();
      transitionOptions.transition(fadeSettings.build());
      // The load uses the cross-fade options and DiskCacheStrategy.NONE, and is then applied to
      // mainImg.
      request = request.transition(transitionOptions).diskCacheStrategy(DiskCacheStrategy.NONE);
      request.into(this.binding.mainImg);
      // Example: index 5 gives next 6, which is not below the length 6, so it wraps to 0.
      int next = position.value + 1;
      if (next >= this.bannerImageIds.length) {
         next = 0;
      }

      position.value = next;
      // Show the next banner image after a short delay
      handler.postDelayed(new DeferredAction(this, 1, position), 1500L);
   }
}
