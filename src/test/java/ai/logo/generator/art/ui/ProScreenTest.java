/*
 * Robolectric tests for ProScreen that use a BillingClient whose static owned purchases and
 * product list the tests fill. reset clears the billing statics, lists one weekly subscription
 * product at $2.99 and turns the network on, so each test starts online with no monthly price. The
 * helpers idle the main looper so posted LiveData and view updates land before assertions are
 * made. assertPlan checks everything that marks the chosen plan: text colours, circle icons, the
 * border and which detail section shows.
 */
package ai.logo.generator.art.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import ai.logo.generator.art.R;
import app.billing.BillingManager;
import app.common.ProductIds;
import app.handlers.ProductDetailsObserver;
import app.databinding.ActivityProScreenBinding;

@RunWith(RobolectricTestRunner.class)
public class ProScreenTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void reset() throws Exception {
        BillingManager.client = null;
        BillingManager.context = null;
        BillingManager.isConnected = false;
        BillingClient.owned.clear();
        BillingClient.products.clear();
        // Only the weekly product is listed, so the monthly price stays unfilled.
        BillingClient.products.add(new SkuDetails("{productId:" + ProductIds.weeklyProductId + ",type:subs,price:'$2.99'}"));
        online(true);
    }

    /**
     * With the network off, the capabilities stay empty and carry no internet capability.
     */
    private void online(boolean on) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (on) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    private static ProScreen idle(ProScreen screen) {
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Idles first so a value posted to errorLiveData can be read through getValue.
     */
    private static Object lastError(ProScreen screen) {
        idle(screen);
        return BillingManager.errorLiveData.getValue();
    }

    private ProScreen open() {
        return idle(Robolectric.buildActivity(ProScreen.class).setup().get());
    }

    private void assertPlan(ProScreen screen, boolean weekly) {
        ActivityProScreenBinding b = screen.binding;
        int white = screen.getColor(R.color.white), grey = screen.getColor(R.color.lightGray);
        for (TextView text : new TextView[]{b.tvWeekly, b.tvWeeklyPri, b.tvMonthly, b.tvMonthlyPri}) {
            // Texts of the chosen plan must be white and the others light grey; for example,
            // tvMonthly with weekly false gives false == false, so white is expected.
            assertEquals((text == b.tvWeekly || text == b.tvWeeklyPri) == weekly ? white : grey, text.getCurrentTextColor());
        }
        ImageView on = weekly ? b.circleWeekly : b.circleMonthly, off = weekly ? b.circleMonthly : b.circleWeekly;
        assertEquals(R.drawable.check_circle_unfill, shadowOf(on.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.outline_circle, shadowOf(off.getDrawable()).getCreatedFromResId());
        View border = weekly ? b.conWeekly : b.conMonthly;
        assertEquals(R.drawable.pro_corner_boarder_selection, shadowOf(border.getBackground()).getCreatedFromResId());
        // Only the chosen plan's detail section may be visible.
        assertEquals(weekly ? View.VISIBLE : View.GONE, b.linRootWeekly.getVisibility());
        assertEquals(weekly ? View.GONE : View.VISIBLE, b.linRootMonthly.getVisibility());
    }

    @Test
    public void tappedPlanTakesTheHighlight() {
        ProScreen screen = open();
        screen.binding.conWeekly.performClick();
        assertPlan(screen, true);
        screen.binding.conMonthly.performClick();
        assertPlan(screen, false);
    }

    @Test
    public void bannerCyclesEveryOneAndAHalfSeconds() {
        ProScreen screen = open();
        // The expected banner order, one image per 1.5 s step, ends back on img_5 after the six
        // images.
        for (int id : new int[]{R.drawable.img_5, R.drawable.img_3, R.drawable.img_0, R.drawable.img_1, R.drawable.img_4, R.drawable.img_2, R.drawable.img_5}) {
            // The Glide request currently attached to mainImg is read through a fresh target and
            // matched by its model resource id.
            String request = new DrawableImageViewTarget(screen.binding.mainImg).getRequest().toString();
            assertTrue(request, request.contains("model=" + id + ","));
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void pricesFillEachPlanOrShowDashes() {
        ActivityProScreenBinding b = open().binding;
        // The weekly price line joins the product price with the weekly label, and the charge line
        // reads you-will-be-charged, price, every, week.
        assertEquals("$2.99/" + app.getString(R.string.weekly), b.tvWeeklyPri.getText().toString());
        assertEquals(app.getString(R.string.you_will_be_charged) + " $2.99 " + app.getString(R.string.every) + " "
                + app.getString(R.string.week), b.tvWeeklyCharge.getText().toString());
        // The monthly plan has no listed product, so its price shows six dashes.
        assertEquals("------", b.tvMonthlyPri.getText().toString());
    }

    @Test
    public void subscriberIsToldAndScreenCloses() {
        // With a monthly subscription already owned, opening the screen toasts already-subscribed
        // and finishes it.
        BillingClient.owned.put("subs", List.of(new Purchase(1, true, ProductIds.monthlyProductId)));
        ProScreen screen = open();
        assertEquals(app.getString(R.string.already_subscribed), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void buyLaunchesSelectedPlanOrReportsWhyNot() {
        ProScreen screen = open();
        screen.binding.conWeekly.performClick();
        BillingManager.isConnected = false;
        screen.binding.btnPro.performClick();
        // While billing is disconnected, buy reports error 110.
        assertEquals(110, lastError(screen));
        BillingManager.isConnected = true;
        screen.binding.btnPro.performClick();
        // Once connected, buy records the chosen weekly product id before the purchase flow
        // starts.
        assertEquals(ProductIds.weeklyProductId, BillingManager.productId);
        assertEquals(1, lastError(screen)); // the flow ran and, with no store, was cancelled
        // Offline, buy shows the internet toast and leaves the screen open.
        online(false);
        screen.binding.btnPro.performClick();
        assertEquals(app.getString(R.string.internet_connectivity), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void purchaseClosesOnlyWhenStoredAsSubscribed() {
        ProScreen screen = open();
        // The observer is built directly with code 3 and fed a purchase. The screen finishes only
        // after setPremiumUser(true) has stored the subscription.
        ProductDetailsObserver onPurchase = new ProductDetailsObserver(screen, 3);
        onPurchase.onChanged(new Purchase(1, false, ProductIds.monthlyProductId));
        assertFalse(screen.isFinishing());
        BillingManager.setPremiumUser(true);
        onPurchase.onChanged(new Purchase(1, false, ProductIds.monthlyProductId));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void linksOpenPrivacyPageAndCrossCloses() {
        ProScreen screen = open();
        screen.binding.tvTerm.performClick();
        // The terms text opens the privacy page URL.
        assertEquals("https://policy.example/privacy", shadowOf(screen).getNextStartedActivity().getDataString());
        // With activity checking on, a view intent that no activity resolves is not started, so
        // the policy link records nothing and the screen stays usable.
        shadowOf(app).checkActivities(true);
        screen.binding.tvPolicy.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.binding.btnCross.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void offlineRetryRunsOnlinePathOnceNetworkIsBack() {
        // Built offline, the screen toasts and shows its no-internet dialog, which the test reads
        // back as the latest dialog.
        online(false);
        ActivityController<ProScreen> controller = Robolectric.buildActivity(ProScreen.class).setup();
        ProScreen first = controller.get();
        assertEquals(app.getString(R.string.internet_connectivity), ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == first.noInternetDialog && dialog.isShowing());
        online(true);
        // Retrying with the network back recreates the activity. The controller then holds a new
        // instance whose prices came through the online path.
        dialog.findViewById(R.id.btnRetry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProScreen again = idle(controller.get());
        assertNotSame(first, again);
        assertEquals("$2.99/" + app.getString(R.string.weekly), again.binding.tvWeeklyPri.getText().toString());
    }
}
