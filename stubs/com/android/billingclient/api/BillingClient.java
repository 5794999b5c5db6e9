package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import r2.f_2;
import r2.g_2;

/**
 * Stand-in for Play Billing's BillingClient. There is no store here: it answers unpaid (no purchase, no
 * product) unless a test fills the static hooks owned / products, and a purchase flow never pays (the
 * listener hears USER_CANCELED).
 */
public final class BillingClient {
    /** Test hooks: purchases the user owns by type ("subs", "inapp"), products on sale. */
    public static final Map<String, List<Purchase>> owned = new HashMap<>();
    public static final List<SkuDetails> products = new ArrayList<>();

    private final g_2 purchasesUpdated;
    private boolean ready;

    public BillingClient(Context context, g_2 purchasesUpdated) {
        this.purchasesUpdated = purchasesUpdated;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(Consumer<f_2> onSetupFinished) {
        ready = true;
        onSetupFinished.accept(new f_2(0));
    }

    public void queryPurchasesAsync(String type, g_2 listener) {
        listener.a(new f_2(0), new ArrayList<>(owned.getOrDefault(type, new ArrayList<>())));
    }

    public void querySkuDetailsAsync(String type, List<String> skus, g_2 listener) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : products) {
            if (skus.contains(details.b.optString("productId")) && type.equals(details.b.optString("type"))) {
                found.add(details);
            }
        }
        listener.a(new f_2(0), found);
    }

    public f_2 launchBillingFlow(Activity activity, SkuDetails details) {
        purchasesUpdated.a(new f_2(1), new ArrayList<>());
        return new f_2(0);
    }

    public void acknowledgePurchase(Purchase purchase, Consumer<f_2> listener) {
        purchase.acknowledged = true;
        listener.accept(new f_2(0));
    }
}
