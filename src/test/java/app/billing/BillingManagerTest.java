/*
 * Checks how BillingManager reports premium status, using the BillingClient stub in place of the
 * store. Each test first clears the static state in BillingManager and in the stub's owned and
 * products hooks, then seeds purchases or products. It then calls observeProducts and idles the
 * main looper so that work posted there runs before the asserts. Results are read from two places:
 * the posted list, which holds each value an observer receives, and the preferences BillingManager
 * exposes, whose three flags record subscribed, purchased and either. The last test also drives a
 * purchase, which the stub never pays, and a failing callback, and follows both into
 * errorLiveData.
 */
package app.billing;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import androidx.activity.ComponentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    private ComponentActivity activity;
    /**
     * Values reach this list in arrival order, and the last test depends on that order: index 0
     * comes from observeProducts and index 1 from observeSkuDetails.
     */
    private final List<Object> posted = new ArrayList<>();

    /**
     * BillingManager's context and client and the stub's hooks are static, so they outlive each
     * test instance; clearing them stops one test's client or seeded purchases from carrying into
     * the next.
     */
    @Before
    public void setUp() throws Exception {
        BillingManager.context = null;
        BillingManager.client = null;
        BillingClient.owned.clear();
        BillingClient.products.clear();
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    /**
     * Idling the main looper runs whatever BillingManager posted there, so the list and the
     * preferences returned here already hold the results when the caller asserts.
     */
    private SharedPreferences observeProducts(String... ids) {
        BillingManager.observeProducts(Arrays.asList(ids), activity, posted::add);
        shadowOf(getMainLooper()).idle();
        return BillingManager.preferences;
    }

    @Test
    public void ownedSubscriptionIsAcknowledgedAndMakesPremium() {
        Purchase subscription = new Purchase(1, false, "monthly");
        BillingClient.owned.put("subs", List.of(subscription));
        SharedPreferences prefs = observeProducts("weekly", "monthly");
        assertEquals(List.of(true), posted);
        // The purchase was built unacknowledged, and the stub's acknowledgePurchase is what sets
        // the flag, so true here shows BillingManager acknowledged it.
        assertTrue(subscription.c());
        assertTrue(prefs.getBoolean("isSubscribedUser", false));
        assertTrue(prefs.getBoolean("IsSubscribedOrPurchasedUserConst", false));
    }

    @Test
    public void purchasedProductMakesPremiumWithoutSubscription() {
        Purchase purchase = new Purchase(1, false, "lifetime");
        BillingClient.owned.put("inapp", List.of(purchase));
        SharedPreferences prefs = observeProducts("monthly", "lifetime");
        // A lone in-app purchase posts false, yet both the purchased flag and the combined flag
        // are expected true.
        assertEquals(List.of(false), posted);
        assertTrue(purchase.c());
        assertTrue(prefs.getBoolean("IsPurchasedUserConst", false));
        assertTrue(prefs.getBoolean("IsSubscribedOrPurchasedUserConst", false));
    }

    @Test
    public void unpaidUserIsNotPremium() {
        // The asserts below pass the default true, so they succeed only if false was actually
        // written; a key that is merely absent would read as true.
        activity.getSharedPreferences("billing", 0).edit().putBoolean("IsSubscribedOrPurchasedUserConst", true).commit();
        // Neither purchase should count: the subscription's SKU "other" is not among the observed
        // ids, and the in-app "monthly" has state 2 rather than 1, the purchased state.
        BillingClient.owned.put("subs", List.of(new Purchase(1, true, "other")));
        BillingClient.owned.put("inapp", List.of(new Purchase(2, false, "monthly")));
        SharedPreferences prefs = observeProducts("monthly");
        assertEquals(List.of(false), posted);
        assertFalse(prefs.getBoolean("isSubscribedUser", true));
        assertFalse(prefs.getBoolean("IsSubscribedOrPurchasedUserConst", true));
    }

    @Test
    public void purchaseFlowNeverPaysAndFailuresReachTheErrorStream() throws Exception {
        // The stub's querySkuDetailsAsync returns this entry only when both productId and type
        // match the query.
        BillingClient.products.add(new SkuDetails("{productId: 'monthly', type: 'subs', price: '$1'}"));
        observeProducts("monthly");
        BillingManager.observeSkuDetails(List.of("monthly"), activity, posted::add);
        BillingManager.querySkuDetails(new ArrayList<>(List.of("monthly")), false,
                new SubscriptionCallback(new n9.n_2(), "monthly", false, "", "", activity));
        shadowOf(getMainLooper()).idle();
        // Index 0 is observeProducts' premium value; index 1 is the list from observeSkuDetails,
        // and its first entry carries the seeded price.
        assertEquals("$1", ((SkuDetails) ((List) posted.get(1)).get(0)).b.optString("price"));
        // The expected 1 is the value the stub's launchBillingFlow passes to the purchases
        // listener, since the stub never completes a purchase.
        assertEquals(1, BillingManager.errorLiveData.getValue());
        assertNull(BillingManager.purchaseLiveData.getValue());
        assertFalse(BillingManager.preferences.getBoolean("IsSubscribedOrPurchasedUserConst", false));

        List<Object> delivered = new ArrayList<>();
        // Calls a BillingCallback directly with a result built from 3 and an empty list; the test
        // expects 3 in errorLiveData and nothing delivered to the consumer.
        new BillingCallback(0, delivered::add).a(new r2.f_2(3), List.of());
        shadowOf(getMainLooper()).idle();
        assertEquals(3, BillingManager.errorLiveData.getValue());
        assertTrue(delivered.isEmpty());
    }
}
