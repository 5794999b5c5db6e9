/*
 * Static billing state and helpers that all screens share. connect creates the application
 * context, preferences and client on first use, then runs a callback once the client is ready.
 * observeProducts and querySkuDetails query through that client and report through LiveData or
 * callbacks. onPurchasesUpdated handles purchase-flow results. storeResult, setPremiumUser and
 * acknowledgePurchase use preferences or client directly, so connect must have run before any of
 * them.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m9.p_2;

/**
 * The billing client, the SKUs the user owns and the premium state kept in preferences; LiveData the
 * screens observe: purchaseLiveData (Purchase bought), errorLiveData (failed response code).
 */
public final class BillingManager {
    public static final String TAG = "BillingManager";
    /**
     * context and preferences are set together, only on the first connect call, and stay null
     * until then.
     */
    public static Context context;
    public static SharedPreferences preferences;
    public static BillingClient client;
    /**
     * Holds the outcome of the latest startConnection attempt.
     */
    public static boolean isConnected;
    public static boolean acknowledgePurchases = true;
    public static boolean acknowledgeSubscriptions = true;
    public static boolean purchasedListLoaded;
    public static boolean subscribedListLoaded;
    /** The type ("subs" / "inapp") and id of the product whose purchase flow runs. */
    public static String productType = "subs";
    public static String productId = "";
    public static final ArrayList<String> purchasedSkus = new ArrayList<>();
    public static final ArrayList<String> purchasedAcknowledgedSkus = new ArrayList<>();
    public static final ArrayList<String> subscribedSkus = new ArrayList<>();
    public static final ArrayList<String> subscribedAcknowledgedSkus = new ArrayList<>();
    public static final MutableLiveData purchaseLiveData = new MutableLiveData();
    public static final MutableLiveData errorLiveData = new MutableLiveData();

    private BillingManager() {}

    /**
     * Connects, records the owned in-app products and subscriptions, stores the premium state and posts
     * to observer whether one of productIds is subscribed.
     */
    public static void observeProducts(List productIds, LifecycleOwner owner, Observer observer) {
        MutableLiveData subscribed = new MutableLiveData();
        subscribed.observe(owner, observer);
        // The owner is cast to Context, so it must be an activity or other Context. The subs query
        // starts only inside the inapp callback, so the two queries run one after the other and
        // never in parallel.
        connect((Context) owner, () -> client.queryPurchasesAsync("inapp", new BillingCallback(1, list -> {
            ConfigLambdas.PURCHASED_LIST.k(list);
            // True when purchasedSkus and productIds share at least one SKU. For example,
            // purchasedSkus [a, b] with productIds [b] stores true, and with productIds [c] stores
            // false.
            preferences.edit().putBoolean("IsPurchasedUserConst", !Collections.disjoint(purchasedSkus, productIds)).apply();
            client.queryPurchasesAsync("subs", new BillingCallback(0,
                    new PurchaseQueryLambda(new CallbackLambda(0, subscribed), new n9.l_2(), new ArrayList<>(productIds), 0)));
            return c9.g_2.a;
        })));
    }

    /** Posts to observer the SkuDetails of these subscriptions. */
    public static void observeSkuDetails(List skus, LifecycleOwner owner, Observer observer) {
        MutableLiveData details = new MutableLiveData();
        details.observe(owner, observer);
        querySkuDetails(new ArrayList<>(skus), false, new FlowEmitCounter(0, details));
    }

    /** Queries SkuDetails; callback gets (null, list) or (failed response code, null). */
    public static void querySkuDetails(ArrayList skus, boolean inApp, p_2 callback) {
        // When the client is missing or not connected, the error goes to errorLiveData as -1 and
        // the callback is never invoked.
        if (!isReady()) {
            handleResponseCode(-1);
            return;
        }
        client.querySkuDetailsAsync(inApp ? "inapp" : "subs", skus, (result, list) -> {
            // Response code 0 is success. Any other code is reported twice: once to errorLiveData
            // and once to the callback.
            if (result.b == 0) {
                callback.i(null, list);
                return;
            }
            handleResponseCode(result.b);
            callback.i(result.b, null);
        });
    }

    public static boolean isReady() {
        return client != null && client.isReady();
    }

    public static void storeResult(boolean subscribed) {
        preferences.edit().putBoolean("isSubscribedUser", subscribed).apply();
    }

    public static void setPremiumUser(boolean premium) {
        preferences.edit().putBoolean("IsSubscribedOrPurchasedUserConst", premium).apply();
    }

    public static void acknowledgePurchase(Purchase purchase, String mode) {
        client.acknowledgePurchase(purchase, result -> {
            Log.e(TAG, "acknowledge " + mode + " " + result.b);
            if (result.b != 0) {
                handleResponseCode(result.b);
            }
        });
    }

    public static void handleResponseCode(int responseCode) {
        Log.e(TAG, "Billing response code " + responseCode);
        errorLiveData.postValue(responseCode);
    }

    static void connect(Context owner, Runnable onReady) {
        // The application context is kept rather than the passed one, so the stored context does
        // not hold on to the calling screen.
        if (context == null) {
            context = owner.getApplicationContext();
            preferences = context.getSharedPreferences("billing", Context.MODE_PRIVATE);
        }
        if (client == null) {
            client = new BillingClient(context, new BillingCallback(1, BillingManager::onPurchasesUpdated));
        }
        // A ready client runs onReady at once, with no new connection attempt.
        if (client.isReady()) {
            onReady.run();
            return;
        }
        client.startConnection(result -> {
            // On failure onReady is dropped, so the caller's queries never run for this call.
            isConnected = result.b == 0;
            if (isConnected) {
                onReady.run();
            } else {
                handleResponseCode(result.b);
            }
        });
    }

    /** A purchase flow's result: records (and acknowledges) it, stores premium, posts each bought purchase. */
    static Object onPurchasesUpdated(Object list) {
        // productType must be set before the purchase flow starts, because it picks both the list
        // updated here and the preference key written below.
        boolean subscription = "subs".equals(productType);
        (subscription ? ConfigLambdas.SUBSCRIBED_LIST : ConfigLambdas.PURCHASED_LIST).k(list);
        for (Object item : (List) list) {
            Purchase purchase = (Purchase) item;
            // Only purchases whose a() is 1 and whose b() includes productId count. Each match
            // writes the flags and posts to purchaseLiveData. Because postValue keeps only the
            // newest pending value, several matches at once may reach observers as just the last
            // one.
            if (purchase.a() != 1 || !purchase.b().contains(productId)) {
                continue;
            }
            preferences.edit().putBoolean(subscription ? "isSubscribedUser" : "IsPurchasedUserConst", true).apply();
            setPremiumUser(true);
            purchaseLiveData.postValue(purchase);
        }
        return c9.g_2.a;
    }
}
