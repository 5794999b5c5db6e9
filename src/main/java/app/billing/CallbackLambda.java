/*
 * Bundles several one-argument callbacks into one class: kind picks the behavior and captured
 * holds the single value that behavior needs. k is the entry point. Kind 0 records a boolean
 * billing result, recomputes the premium flag from stored preferences and posts the boolean to the
 * captured MutableLiveData. Kind 1 and other unlisted kinds send a Throwable to handleError, and
 * the remaining kinds format or slice values. The type captured must have depends on kind, so a
 * mismatched pair fails at the cast.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import d1.j0_2;

import m9.l_2;

import app.checks.NullChecks;

public final class CallbackLambda extends n9.g_2 implements l_2 {
    public final int kind;
    public final Object captured;

    public CallbackLambda(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Kind 1 reports a non-null error to the captured store's g field, then removes the entry
     * keyed by the absolute path of its d() from j0_2.j while holding j0_2.k. Kind 6 calls b() on
     * the captured object, and any other kind throws with the captured value's text.
     */
    public final void handleError(Throwable th) {
        switch (this.kind) {
            case 1: {
                if (th != null) {
                    ((j0_2) this.captured).g.e(new d1.i_2(th));
                }
                Object lock = j0_2.k;
                j0_2 store = (j0_2) this.captured;
                // The removal runs even when th is null, so the path entry is dropped on normal
                // completion as well as on failure.
                synchronized (lock) {
                    j0_2.j.remove(store.d().getAbsolutePath());
                }
                return;
            }
            case 6:
                ((da.g_2) this.captured).b();
                return;
            default:
                throw new IllegalStateException(String.valueOf(this.captured));
        }
    }

    @Override // m9.l_2
    public final Object k(Object p1) {
        c9.g_2 unit = c9.g_2.a;
        boolean premium = true;
        Object captured = this.captured;
        switch (this.kind) {
            case 0: {
                boolean booleanValue = (Boolean) p1;
                Context context = BillingManager.context;
                BillingManager.storeResult(booleanValue);
                // Premium if either the subscription or the purchase flag is stored
                SharedPreferences preferences = BillingManager.preferences;
                // A null preferences object counts as the flag being unset, so premium ends false
                // when preferences are unavailable.
                if (preferences != null ? !preferences.getBoolean("isSubscribedUser", false) : true) {
                    SharedPreferences preferences2 = BillingManager.preferences;
                    if (preferences2 != null ? !preferences2.getBoolean("IsPurchasedUserConst", false) : true) {
                        premium = false;
                    }
                }
                BillingManager.setPremiumUser(premium);
                ((MutableLiveData) captured).postValue(booleanValue);
                Log.e(BillingManager.TAG, "Not Cached Any Result " + booleanValue);
                return unit;
            }
            case 1:
                handleError((Throwable) p1);
                return unit;
            case 2:
                // The captured object itself prints as the fixed text instead of through
                // String.valueOf, which keeps a self-containing collection from formatting itself
                // again.
                return p1 == (d9.a_2) captured ? "(this Collection)" : String.valueOf(p1);
            case 3:
                NullChecks.checkParameter("it", p1);
                return ((m9.a_2) captured).g();
            case 4: {
                String line = (String) p1;
                NullChecks.checkParameter("line", line);
                return (String) captured + line;
            }
            case 5: {
                r9.a_2 range = (r9.d_2) p1;
                NullChecks.checkParameter("it", range);
                CharSequence sequence = (CharSequence) captured;
                NullChecks.checkParameter("<this>", sequence);
                // The range end w is inclusive, hence w + 1 as subSequence's exclusive end; for
                // example, v = 2 and w = 4 on "abcdef" give "cde".
                return sequence.subSequence(range.v, range.w + 1).toString();
            }
            default:
                // Kind 6 and every kind above 5 land here and go through handleError; there only
                // kind 6 returns normally, and other kinds throw IllegalStateException.
                handleError((Throwable) p1);
                return unit;
        }
    }
}
