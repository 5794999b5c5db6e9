/*
 * Reacts to live billing data for the subscription screen, with the constructor index deciding
 * what the observed value means. Index 2 receives the subscription status: a subscribed user gets
 * a toast and the screen closes. Otherwise two more observers are registered, index 0 for the
 * weekly product and index 1 for the monthly one. Those two turn the returned product details into
 * price and charge labels through updatePrices. Any other index treats the value as a Purchase and
 * closes the screen once the stored subscription flag reads true.
 */
package app.handlers;

import ai.logo.generator.art.R;
import ai.logo.generator.art.ui.ProScreen;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import app.billing.BillingManager;
import app.checks.NullChecks;
import app.common.AppUtils;
import app.databinding.ActivityProScreenBinding;
import app.common.ProductIds;

/**
 * Implements the raw Observer type, so onChanged receives Object and each branch casts it to the
 * type its index expects. A value of another type ends in a ClassCastException.
 */
public final class ProductDetailsObserver implements Observer {
    public final int index;
    public final ProScreen screen;

    public ProductDetailsObserver(ProScreen proScreen, int i) {
        this.index = i;
        this.screen = proScreen;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        ProScreen proScreen = this.screen;
        boolean z = false;
        switch (i) {
            case 0:
                updatePrices((List) obj);
                return;
            case 1:
                updatePrices((List) obj);
                return;
            case 2:
                // A null status would fail here when the Boolean is unboxed.
                if (((Boolean) obj).booleanValue()) {
                    AppUtils.showToast(proScreen, AppUtils.getString(proScreen, R.string.already_subscribed));
                    proScreen.finish();
                    return;
                } else if (!proScreen.isDestroyed() && !proScreen.isFinishing()) {
                    ArrayList list = new ArrayList<>();
                    list.add(ProductIds.weeklyProductId);
                    // Each product id is observed in its own list with its own observer, so the
                    // weekly and monthly labels are filled independently as their details arrive.
                    BillingManager.observeSkuDetails(list, proScreen, new ProductDetailsObserver(proScreen, 0));
                    ArrayList list2 = new ArrayList<>();
                    list2.add(ProductIds.monthlyProductId);
                    BillingManager.observeSkuDetails(list2, proScreen, new ProductDetailsObserver(proScreen, 1));
                    return;
                } else {
                    return;
                }
            default:
                // The Purchase is only null-checked. The decision rests on the stored flag, which
                // reads as false when the preferences are null.
                NullChecks.checkParameter("value", (Purchase) obj);
                Context context = BillingManager.context;
                SharedPreferences sharedPreferences = BillingManager.preferences;
                if (sharedPreferences != null) {
                    z = sharedPreferences.getBoolean("IsSubscribedOrPurchasedUserConst", false);
                }
                if (z) {
                    proScreen.finish();
                    return;
                }
                return;
        }
    }

    /**
     * Index 0 fills the weekly labels and every other index fills the monthly ones. Only the first
     * entry of the list is read.
     */
    public final void updatePrices(List list) {
        int i = this.index;
        ProScreen proScreen = this.screen;
        switch (i) {
            case 0:
                NullChecks.checkParameter("value", list);
                if (!list.isEmpty()) {
                    ActivityProScreenBinding activityProScreenBinding = proScreen.binding;
                    if (activityProScreenBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // Example: a first entry whose "price" is "$4.99" gives the price label
                    // "$4.99/" plus the weekly string. The charge label becomes
                    // you_will_be_charged, the amount, every and week, joined by single spaces.
                    String price = ((SkuDetails) list.get(0)).b.optString("price") + "/"
                            + AppUtils.getString(proScreen, R.string.weekly);
                    activityProScreenBinding.tvWeeklyPri.setText(price);
                    ActivityProScreenBinding activityProScreenBinding2 = proScreen.binding;
                    if (activityProScreenBinding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    String charged = AppUtils.getString(proScreen, R.string.you_will_be_charged);
                    String amount = ((SkuDetails) list.get(0)).b.optString("price");
                    String every = AppUtils.getString(proScreen, R.string.every);
                    String week = AppUtils.getString(proScreen, R.string.week);
                    String chargeText = new StringBuilder().append(charged).append(" ")
                            .append(amount).append(" ").append(every).append(" ").append(week).toString();
                    activityProScreenBinding2.tvWeeklyCharge.setText(chargeText);
                    return;
                }
                // An empty list puts a dash placeholder in the price label and leaves the charge
                // label as it was.
                ActivityProScreenBinding activityProScreenBinding3 = proScreen.binding;
                if (activityProScreenBinding3 != null) {
                    activityProScreenBinding3.tvWeeklyPri.setText("------");
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            // The monthly branch has the same shape as the weekly one, but writes tvMonthlyPri and
            // tvMonthlyCharge using the monthly and month strings.
            default:
                NullChecks.checkParameter("value", list);
                if (!list.isEmpty()) {
                    ActivityProScreenBinding activityProScreenBinding4 = proScreen.binding;
                    if (activityProScreenBinding4 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    String price2 = ((SkuDetails) list.get(0)).b.optString("price") + "/"
                            + AppUtils.getString(proScreen, R.string.monthly);
                    activityProScreenBinding4.tvMonthlyPri.setText(price2);
                    ActivityProScreenBinding activityProScreenBinding5 = proScreen.binding;
                    if (activityProScreenBinding5 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    String charged2 = AppUtils.getString(proScreen, R.string.you_will_be_charged);
                    String amount2 = ((SkuDetails) list.get(0)).b.optString("price");
                    String every2 = AppUtils.getString(proScreen, R.string.every);
                    String month = AppUtils.getString(proScreen, R.string.month);
                    String chargeText2 = new StringBuilder().append(charged2).append(" ")
                            .append(amount2).append(" ").append(every2).append(" ").append(month).toString();
                    activityProScreenBinding5.tvMonthlyCharge.setText(chargeText2);
                    return;
                }
                ActivityProScreenBinding activityProScreenBinding6 = proScreen.binding;
                if (activityProScreenBinding6 != null) {
                    activityProScreenBinding6.tvMonthlyPri.setText("------");
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
        }
    }
}
