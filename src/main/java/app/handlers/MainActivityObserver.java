/*
 * Serves as both a LiveData observer and a template click listener for the main activity, with
 * mode picking the behaviour in each role. As an observer it toggles the pro buttons from a
 * Boolean, from a Number equal to 3, or from a Purchase combined with the subscription flag in
 * BillingManager.preferences. As a click listener it copies the tapped prompt into the text field.
 * It then refreshes the see-all or style adapter, or resets the style selection and posts
 * GenerateTask mode 5 to scroll to the top.
 */
package app.handlers;

import ai.logo.generator.art.ui.MainActivity;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;

import app.billing.BillingManager;
import app.bindings.ActivityMainBinding;
import app.checks.NullChecks;
import app.explore.TemplateListener;
import app.explore.TemplateAdapter;

public final class MainActivityObserver implements Observer, TemplateListener {
    public final MainActivity activity;
    /**
     * Chooses the branch in both methods; the same value means different things in onChanged and
     * onTemplateClicked.
     */
    public final int mode;

    public MainActivityObserver(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        int i = mode;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                // obj must be a Boolean here: true hides the pro buttons, false shows them, and
                // null fails on unboxing.
                if (((Boolean) obj).booleanValue()) {
                    MainActivity.hideProButtons(mainActivity);
                    return;
                } else {
                    MainActivity.showProButtons(mainActivity);
                    return;
                }
            case 1:
                // Only the value 3 shows the pro buttons; any other number leaves them as they
                // are.
                if (((Number) obj).intValue() == 3) {
                    MainActivity.showProButtons(mainActivity);
                    return;
                }
                return;
            default:
                Purchase purchase = (Purchase) obj;
                NullChecks.checkParameter("value", purchase);
                Context context = BillingManager.context;
                SharedPreferences sharedPreferences = BillingManager.preferences;
                // The Purchase itself is not inspected; only the stored subscription flag decides,
                // and missing preferences count as not subscribed.
                if (sharedPreferences != null ? sharedPreferences.getBoolean("IsSubscribedOrPurchasedUserConst", false) : false) {
                    MainActivity.hideProButtons(mainActivity);
                    return;
                }
                return;
        }
    }

    public void onTemplateClicked(String str) {
        int i = mode;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                NullChecks.checkParameter("prompt", str);
                ActivityMainBinding activityMainBinding = mainActivity.binding;
                if (activityMainBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                activityMainBinding.editTextText.setText(str);
                TemplateAdapter templateAdapter = mainActivity.seeAllAdapter;
                // Both view types refresh the whole adapter, so the rows are redrawn either way.
                switch (templateAdapter.viewType) {
                    case 1:
                        templateAdapter.notifyDataSetChanged();
                        break;
                    default:
                        templateAdapter.notifyDataSetChanged();
                        break;
                }
                return;
            case 1:
                NullChecks.checkParameter("prompt", str);
                ActivityMainBinding activityMainBinding2 = mainActivity.binding;
                if (activityMainBinding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                activityMainBinding2.editTextText.setText(str);
                // Selecting position 0 and then posting GenerateTask mode 5 resets the style row
                // and scrolls the page back to the top.
                mainActivity.styleAdapter.setSelectedPosition(0);
                mainActivity.handler.post(new GenerateTask(mainActivity, 5));
                return;
            default:
                NullChecks.checkParameter("prompt", str);
                ActivityMainBinding activityMainBinding3 = mainActivity.binding;
                if (activityMainBinding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                activityMainBinding3.editTextText.setText(str);
                TemplateAdapter templateAdapter2 = mainActivity.styleAdapter;
                // As above, both branches redraw every row of the style adapter.
                switch (templateAdapter2.viewType) {
                    case 1:
                        templateAdapter2.notifyDataSetChanged();
                        break;
                    default:
                        templateAdapter2.notifyDataSetChanged();
                        break;
                }
                return;
        }
    }
}
