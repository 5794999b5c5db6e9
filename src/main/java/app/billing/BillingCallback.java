/*
 * Adapts a result-and-list callback to a stored callback. When the result's b field is 0, the list
 * goes to callback.k. Otherwise the code is logged and passed to
 * BillingManager.handleResponseCode. Both kind values behave the same except for the log marker.
 */
package app.billing;

import android.content.Context;
import android.util.Log;

import java.util.List;

import m9.l_2;

import app.checks.NullChecks;

public final class BillingCallback implements r2.g_2 {
    public final int kind;
    public final l_2 callback;

    public BillingCallback(int kind, l_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // r2.g_2
    public final void a(r2.f_2 result, List list) {
        l_2 callback = this.callback;
        // Kind 0 and every other kind run identical steps; only the marker text differs, so the
        // log shows which instance saw the failure.
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter("p0", result);
                NullChecks.checkParameter("p1", list);
                Log.e(BillingManager.TAG, String.valueOf(result.b));
                // Zero is the only success value. For example, b == 0 forwards the list and
                // returns, while b == 7 logs 7, then the marker, and ends at handleResponseCode
                // without calling the callback.
                if (result.b == 0) {
                    callback.k(list);
                    return;
                }
                Log.e(BillingManager.TAG, "ErrorPoint25");
                Context context = BillingManager.context;
                BillingManager.handleResponseCode(result.b);
                return;
            default:
                NullChecks.checkParameter("p0", result);
                NullChecks.checkParameter("p1", list);
                Log.e(BillingManager.TAG, String.valueOf(result.b));
                if (result.b == 0) {
                    callback.k(list);
                    return;
                }
                Log.e(BillingManager.TAG, "ErrorPoint27");
                Context context2 = BillingManager.context;
                BillingManager.handleResponseCode(result.b);
                return;
        }
    }
}
