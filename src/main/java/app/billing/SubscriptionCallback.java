package app.billing;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import m9.p_2;

/** Answer to a SkuDetails query for productId: launches the purchase flow for its details (kept in found). */
public final class SubscriptionCallback extends n9.g_2 implements p_2 {
    public final n9.n_2 found;
    public final String productId;
    public final Activity activity;

    /** The offer flag and the old SKU / purchase token of a subscription change are not used: no change is made. */
    public SubscriptionCallback(n9.n_2 found, String productId, boolean personalized, String oldSku, String oldToken, Activity activity) {
        super(2);
        this.found = found;
        this.productId = productId;
        this.activity = activity;
    }

    @Override
    public Object i(Object responseCode, Object list) {
        if (responseCode == null) {
            for (Object details : (List) list) {
                if (productId.equals(((SkuDetails) details).b.optString("productId"))) {
                    found.v = details;
                }
            }
            if (found.v != null) {
                r2.f_2 result = BillingManager.client.launchBillingFlow(activity, (SkuDetails) found.v);
                if (result.b != 0) {
                    BillingManager.handleResponseCode(result.b);
                }
            }
        }
        return c9.g_2.a;
    }
}
