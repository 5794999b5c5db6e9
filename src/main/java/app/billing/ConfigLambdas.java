/*
 * Groups stateless one-argument callbacks as shared singletons, each fixed to the kind that k
 * switches on. Kinds 0 and 1 rebuild BillingManager's static purchase and subscription SKU sets
 * from a query result and request acknowledgement where needed. Kinds 6 and 7 recover from a
 * corrupt DataStore by logging the process name and returning fresh empty preferences. The other
 * kinds set a config value, format or pass values through, build objects, or filter elements by
 * type. The only field is the final kind, so the shared instances carry no per-call state.
 */
package app.billing;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.o0_2;

import com.android.billingclient.api.Purchase;

import d9.o_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import m9.l_2;

import w9.k0_2;
import w9.s_2;

import app.checks.NullChecks;

public final class ConfigLambdas extends n9.g_2 implements l_2 {
    /**
     * Each constant's number is the kind that k and the helper methods switch on, so renumbering a
     * constant changes which branch it runs.
     */
    public static final ConfigLambdas PURCHASED_LIST = new ConfigLambdas(0);
    public static final ConfigLambdas SUBSCRIBED_LIST = new ConfigLambdas(1);
    public static final ConfigLambdas REMOTE_CONFIG_SETTINGS = new ConfigLambdas(2);
    public static final ConfigLambdas CONTEXT_INITIALIZER = new ConfigLambdas(3);
    public static final ConfigLambdas ENTRY_FORMATTER = new ConfigLambdas(4);
    public static final ConfigLambdas SUBSCRIPTION_SELECTOR = new ConfigLambdas(5);
    public static final ConfigLambdas CORRUPTION_HANDLER = new ConfigLambdas(6);
    public static final ConfigLambdas SETTINGS_CORRUPTION_HANDLER = new ConfigLambdas(7);
    public static final ConfigLambdas LINE_PASSTHROUGH = new ConfigLambdas(8);
    public static final ConfigLambdas PRODUCT_FILTER = new ConfigLambdas(9);
    public static final ConfigLambdas SKU_FILTER = new ConfigLambdas(10);
    public final int kind;

    public ConfigLambdas(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Logs which process hit the corrupt file and returns a new MutablePreferences built with
     * true, which k hands back as the replacement data. Kind 6 tags the log for the sessions
     * store; every other kind tags it for the settings store.
     */
    public final preferences.MutablePreferences onCorruption(d1.a_2 exception) {
        preferences.MutablePreferences emptyPreferences;
        String name;
        switch (this.kind) {
            case 6:
                NullChecks.checkParameter("ex", exception);
                StringBuilder sb = new StringBuilder("CorruptionException in sessions DataStore in ");
                int i2 = Build.VERSION.SDK_INT;
                // The process name is looked up in steps: the direct API from SDK 33,
                // Application.getProcessName from 28 when it is non-null, otherwise the reflective
                // currentProcessName, and an empty string if that also gives null. For example, on
                // SDK 30 a null from getProcessName leads to the reflective lookup.
                if (i2 >= 33) {
                    name = android.os.Process.myProcessName();
                    NullChecks.checkExpression("myProcessName()", name);
                } else {
                    String str = "";
                    // Short-circuit order matters here: below SDK 28 getProcessName is never
                    // called, and on 28 to 32 a non-null result skips the block and stays in name.
                    if (i2 < 28 || (name = Application.getProcessName()) == null) {
                        String fallback = currentProcessName();
                        if (fallback != null) {
                            str = fallback;
                        }
                        name = str;
                    }
                }
                Log.w("FirebaseSessionsRepo", sb.append(name).append('.').toString(), exception);
                emptyPreferences = new preferences.MutablePreferences(true);
                break;
            default:
                NullChecks.checkParameter("ex", exception);
                StringBuilder sb2 = new StringBuilder("CorruptionException in settings DataStore in ");
                int i3 = Build.VERSION.SDK_INT;
                // Same three-step lookup as the sessions branch; only the log tag and message
                // prefix differ.
                if (i3 >= 33) {
                    name = android.os.Process.myProcessName();
                    NullChecks.checkExpression("myProcessName()", name);
                } else {
                    String str2 = "";
                    if (i3 < 28 || (name = Application.getProcessName()) == null) {
                        String fallback2 = currentProcessName();
                        if (fallback2 != null) {
                            str2 = fallback2;
                        }
                        name = str2;
                    }
                }
                Log.w("SessionsSettings", sb2.append(name).append('.').toString(), exception);
                emptyPreferences = new preferences.MutablePreferences(true);
                break;
        }
        return emptyPreferences;
    }

    /**
     * Kind 0 rebuilds the purchased sets and any other kind rebuilds the subscribed sets. Each
     * branch first clears both of its sets and marks its list as loaded. A null list therefore
     * leaves the sets empty and flagged as loaded instead of keeping stale entries.
     */
    public final void handlePurchaseList(List list) {
        switch (this.kind) {
            case 0:
                Log.e(BillingManager.TAG, "PurchasedList Size" + (list != null ? Integer.valueOf(list.size()) : null));
                BillingManager.purchasedSkus.clear();
                BillingManager.purchasedAcknowledgedSkus.clear();
                BillingManager.purchasedListLoaded = true;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Purchase purchase = (Purchase) it.next();
                        String tag = BillingManager.TAG;
                        String skusText = purchase.b().toString();
                        ArrayList skus = purchase.b();
                        int state = purchase.a();
                        boolean acknowledged = purchase.c();
                        Log.e(tag, skusText + "==" + skus + " && " + state + "==1 && " + acknowledged);
                        // Only purchases whose a() is 1 add their SKUs to purchasedSkus. Of those,
                        // only ones with c() false are acknowledged, and only while
                        // BillingManager.acknowledgePurchases is set.
                        if (purchase.a() == 1) {
                            Iterator it2 = purchase.b().iterator();
                            while (it2.hasNext()) {
                                BillingManager.purchasedSkus.add((String) it2.next());
                            }
                            if (!purchase.c() && BillingManager.acknowledgePurchases) {
                                Log.e(BillingManager.TAG, "acknowledge Called13");
                                Context context = BillingManager.context;
                                BillingManager.acknowledgePurchase(purchase, "NO_CALL_BACK");
                            }
                        }
                        // A SKU enters the acknowledged set only when a() is 1 and c() is true;
                        // for example, a purchase with a() 1 and c() false counts in purchasedSkus
                        // but not here.
                        if (purchase.a() == 1 && purchase.c()) {
                            Iterator it3 = purchase.b().iterator();
                            while (it3.hasNext()) {
                                BillingManager.purchasedAcknowledgedSkus.add((String) it3.next());
                            }
                        }
                    }
                }
                return;
            default:
                Log.e(BillingManager.TAG, "SubscribedList Size" + (list != null ? Integer.valueOf(list.size()) : null));
                BillingManager.subscribedSkus.clear();
                BillingManager.subscribedAcknowledgedSkus.clear();
                BillingManager.subscribedListLoaded = true;
                if (list != null) {
                    Iterator it4 = list.iterator();
                    while (it4.hasNext()) {
                        Purchase purchase2 = (Purchase) it4.next();
                        String tag2 = BillingManager.TAG;
                        String skusText2 = purchase2.b().toString();
                        ArrayList skus2 = purchase2.b();
                        int state2 = purchase2.a();
                        boolean acknowledged2 = purchase2.c();
                        Log.e(tag2, skusText2 + "==" + skus2 + " && " + state2 + "==1 && " + acknowledged2);
                        // Unlike the purchase branch, every subscription's SKUs go into
                        // subscribedSkus whatever its a() value; only acknowledgement and the
                        // acknowledged set require a() to be 1.
                        Iterator it5 = purchase2.b().iterator();
                        while (it5.hasNext()) {
                            BillingManager.subscribedSkus.add((String) it5.next());
                        }
                        if (!purchase2.c() && BillingManager.acknowledgeSubscriptions && purchase2.a() == 1) {
                            Log.e(BillingManager.TAG, "acknowledge Called12");
                            Context context2 = BillingManager.context;
                            BillingManager.acknowledgePurchase(purchase2, "NO_CALL_BACK");
                        }
                        if (purchase2.a() == 1 && purchase2.c()) {
                            Iterator it6 = purchase2.b().iterator();
                            while (it6.hasNext()) {
                                BillingManager.subscribedAcknowledgedSkus.add((String) it6.next());
                            }
                        }
                        // The size is logged once per purchase, so it grows as the loop adds SKUs
                        // and can count the same SKU only once because of set semantics if the set
                        // type dedupes.
                        Log.e(BillingManager.TAG, "SkuSize " + BillingManager.subscribedSkus.size());
                    }
                }
                return;
        }
    }

    @Override // m9.l_2
    public final Object k(Object p1) {
        switch (this.kind) {
            case 0:
                handlePurchaseList((List) p1);
                return c9.g_2.a;
            case 1:
                handlePurchaseList((List) p1);
                return c9.g_2.a;
            case 2:
                j8.g_2 settings = (j8.g_2) p1;
                NullChecks.checkParameter("$this$remoteConfigSettings", settings);
                // Configures the passed settings object in place by calling its a with 1000 and
                // returns unit rather than a new object.
                settings.a(1000L);
                return c9.g_2.a;
            case 3:
                NullChecks.checkParameter("it", (Context) p1);
                return o_2.v;
            case 4:
                Map.Entry entry = (Map.Entry) p1;
                NullChecks.checkParameter("entry", entry);
                // Formats one preferences entry as an indented "name = value" line; for example, a
                // key named count holding 3 gives "  count = 3".
                return "  " + ((preferences.Preferences.Key) entry.getKey()).getName() + " = " + entry.getValue();
            case 5:
                NullChecks.checkParameter("$this$initializer", (n1.c_2) p1);
                return new o0_2();
            case 6:
                return onCorruption((d1.a_2) p1);
            case 7:
                return onCorruption((d1.a_2) p1);
            case 8:
                String line = (String) p1;
                NullChecks.checkParameter("line", line);
                return line;
            case 9: {
                e9.f_2 element = (e9.f_2) p1;
                // Cases 9 and 10 are type filters: the element comes back cast when it is an
                // instance of the wanted type, and null otherwise.
                return element instanceof s_2 ? (s_2) element : null;
            }
            case 10: {
                e9.f_2 element2 = (e9.f_2) p1;
                return element2 instanceof k0_2 ? (k0_2) element2 : null;
            }
            // Any kind from 11 up casts the argument to Throwable, which also rejects a
            // non-Throwable argument, and returns null.
            default:
                Throwable th = (Throwable) p1;
                return null;
        }
    }

    /** The process name from the framework's current thread, or null when it cannot be read. */
    private static String currentProcessName() {
        try {
            // Looks up the framework method by name at run time; any reflective failure gives
            // null, which both corruption branches turn into an empty string.
            Object name = Class.forName("android.app.ActivityThread").getMethod("currentProcessName").invoke(null);
            return name instanceof String ? (String) name : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
