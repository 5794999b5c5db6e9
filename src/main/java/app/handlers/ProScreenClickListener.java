/*
 * Handles every click on the subscription screen, with the constructor index picking the action.
 * Indexes 0 and 1 open the privacy page, 2 closes the screen, 3 starts a purchase, 4 selects the
 * monthly plan, and any other index selects the weekly plan. Plan selection and purchase share the
 * screen's imageIndex, so the purchase button buys whichever plan was last selected. Purchases go
 * through static BillingManager state, which must report ready and connected before a subscription
 * query is sent.
 */
package app.handlers;

import ai.logo.generator.art.R;
import ai.logo.generator.art.ui.ProScreen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import app.billing.BillingManager;
import app.billing.SubscriptionCallback;
import app.checks.NullChecks;
import app.common.AppUtils;
import app.databinding.ActivityProScreenBinding;
import app.views.ViewUtils;
import app.common.ProductIds;

/**
 * One instance is attached per clickable view. The index is fixed at construction, so a listener
 * never changes its action.
 */
public final class ProScreenClickListener implements View.OnClickListener {
    public final int index;
    public final ProScreen screen;

    public ProScreenClickListener(ProScreen proScreen, int i) {
        this.index = i;
        this.screen = proScreen;
    }

    /**
     * Dispatches on the index. Every branch returns, and an unknown index is not rejected because
     * the default branch treats it as the weekly plan.
     */
    public void onClick(View view) {
        ProScreen screen = this.screen;
        int i = this.index;
        int i2 = ProScreen.DEFAULT_INDEX;
        NullChecks.checkParameter("this$0", screen);
        switch (i) {
            case 0:
            case 1:
                // startActivity throws when no app can handle the view intent. The exception is
                // caught and printed, so the click then does nothing.
                try {
                    screen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/privacy")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                screen.finish();
                return;
            case 3:
                // imageIndex 0 is the monthly plan, 1 the weekly plan
                int i3 = screen.imageIndex;
                String str = null;
                // An imageIndex other than 0 or 1 means no plan was chosen, so only a debug log is
                // written and no billing call is made.
                if (i3 != 0) {
                    if (i3 != 1) {
                        Log.d("myBuy", "Select any Plan");
                        return;
                    }
                    Context context = BillingManager.context;
                    // Both plan branches apply the same gate: billing must report ready and a
                    // network must be available. Otherwise a connectivity toast is shown and the
                    // purchase stops before a product id is picked.
                    if (!BillingManager.isReady() || !AppUtils.isNetworkAvailable(screen)) {
                        AppUtils.showToast(screen, AppUtils.getString(screen, R.string.internet_connectivity));
                        return;
                    }
                    str = ProductIds.weeklyProductId;
                } else {
                    Context context2 = BillingManager.context;
                    if (!BillingManager.isReady() || !AppUtils.isNetworkAvailable(screen)) {
                        AppUtils.showToast(screen, AppUtils.getString(screen, R.string.internet_connectivity));
                        return;
                    }
                    str = ProductIds.monthlyProductId;
                }
                // str now holds the monthly or the weekly product id, and checkParameter rejects a
                // null id before any billing state is changed.
                NullChecks.checkParameter("productId", str);
                // The connection flag is checked separately from isReady. When it is false,
                // nothing is queried, two error logs are written and response code 110 is passed
                // to the manager's handler.
                if (BillingManager.isConnected) {
                    // productType and productId are written to the shared static state before the
                    // query, so later billing steps see the plan being bought. The query asks for
                    // details of this one subscription id only.
                    BillingManager.productType = "subs";
                    BillingManager.productId = str;
                    BillingManager.querySkuDetails(new ArrayList<>(new d9.g_2(new String[]{str}, true)), false, new SubscriptionCallback(new n9.n_2(), str, false, "", "", screen));
                    return;
                }
                String str2 = BillingManager.TAG;
                Log.e(str2, "fun subscribe");
                Log.e(str2, "ErrorPoint24");
                BillingManager.handleResponseCode(110);
                return;
            case 4:
                ActivityProScreenBinding binding = screen.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Gathers the monthly container, circle, title and price views for selectPlan,
                // then records imageIndex 0 so a later purchase click buys the monthly plan.
                ConstraintLayout constraintLayout = binding.conMonthly;
                NullChecks.checkExpression("conMonthly", constraintLayout);
                ActivityProScreenBinding binding2 = screen.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ImageView imageView = binding2.circleMonthly;
                NullChecks.checkExpression("circleMonthly", imageView);
                ActivityProScreenBinding binding3 = screen.binding;
                if (binding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                TextView textView = binding3.tvMonthly;
                NullChecks.checkExpression("tvMonthly", textView);
                ActivityProScreenBinding binding4 = screen.binding;
                if (binding4 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                TextView textView2 = binding4.tvMonthlyPri;
                NullChecks.checkExpression("tvMonthlyPri", textView2);
                screen.selectPlan(constraintLayout, imageView, textView, textView2);
                screen.imageIndex = 0;
                ActivityProScreenBinding binding5 = screen.binding;
                if (binding5 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                LinearLayout linearLayout = binding5.linRootMonthly;
                NullChecks.checkExpression("linRootMonthly", linearLayout);
                // Only one plan's details block stays visible: here monthly is shown and weekly
                // hidden.
                ViewUtils.show(linearLayout);
                ActivityProScreenBinding binding6 = screen.binding;
                if (binding6 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                LinearLayout linearLayout2 = binding6.linRootWeekly;
                NullChecks.checkExpression("linRootWeekly", linearLayout2);
                ViewUtils.hide(linearLayout2);
                return;
            // The weekly counterpart of case 4, using the weekly views and imageIndex 1. Example:
            // tapping weekly after monthly leaves imageIndex 1, so case 3 then picks the weekly
            // product id.
            default:
                ActivityProScreenBinding binding7 = screen.binding;
                if (binding7 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout2 = binding7.conWeekly;
                NullChecks.checkExpression("conWeekly", constraintLayout2);
                ActivityProScreenBinding binding8 = screen.binding;
                if (binding8 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ImageView imageView2 = binding8.circleWeekly;
                NullChecks.checkExpression("circleWeekly", imageView2);
                ActivityProScreenBinding binding9 = screen.binding;
                if (binding9 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                TextView textView3 = binding9.tvWeekly;
                NullChecks.checkExpression("tvWeekly", textView3);
                ActivityProScreenBinding binding10 = screen.binding;
                if (binding10 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                TextView textView4 = binding10.tvWeeklyPri;
                NullChecks.checkExpression("tvWeeklyPri", textView4);
                screen.selectPlan(constraintLayout2, imageView2, textView3, textView4);
                screen.imageIndex = 1;
                ActivityProScreenBinding binding11 = screen.binding;
                if (binding11 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                LinearLayout linearLayout3 = binding11.linRootMonthly;
                NullChecks.checkExpression("linRootMonthly", linearLayout3);
                ViewUtils.hide(linearLayout3);
                ActivityProScreenBinding binding12 = screen.binding;
                if (binding12 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                LinearLayout linearLayout4 = binding12.linRootWeekly;
                NullChecks.checkExpression("linRootWeekly", linearLayout4);
                ViewUtils.show(linearLayout4);
                return;
        }
    }
}
