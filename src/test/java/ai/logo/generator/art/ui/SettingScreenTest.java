/*
 * Drives the settings activity under Robolectric by clicking its bound views and reading the next
 * activity start that the shadow recorded. The tests cover closing, a two-tap rate flow gated by a
 * stored flag, and share and mail requests that arrive wrapped in an outer intent's EXTRA_INTENT.
 * They also cover page links, including clicks when no activity can resolve the intent.
 */
package ai.logo.generator.art.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import app.common.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingScreenTest {
    /**
     * Each test instance gets its own activity that has already been created, started and resumed,
     * so the binding's views exist before any click.
     */
    private final SettingScreen screen = Robolectric.buildActivity(SettingScreen.class).setup().get();

    /**
     * getNextStartedActivity consumes the recorded start, so each call sees only what this click
     * started, or null if it started nothing.
     */
    private Intent click(android.view.View view) {
        view.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void backCloses() {
        screen.binding.imgBack.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rateAsksReviewFirstThenOpensStore() {
        // The first tap starts no activity and only stores the in-app review flag; the second tap
        // sees the flag and opens the store page instead.
        assertNull(click(screen.binding.rateUs));
        assertTrue(AppUtils.isFlagSet(screen, "inAppReview"));
        Intent store = click(screen.binding.rateUs);
        assertEquals("market://details?id=ai.logo.generator.art", store.getDataString());
    }

    @Test
    public void shareOffersTextWithAppName() {
        // The started intent is only a wrapper; the actual send request is read from its
        // EXTRA_INTENT.
        Intent send = click(screen.binding.shareApp).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(screen.getString(ai.logo.generator.art.R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("recommend you this application\n\nhttps://play.google.com/store/apps/details?id=ai.logo.generator.art"));
    }

    @Test
    public void contactMailsDeviceDetails() {
        Intent mail = click(screen.binding.contactUs).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", mail.getDataString());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Ai Logo Maker - "));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The expected body line assumes the API level and locale country that this test
        // environment emulates, so it changes if those do.
        assertTrue(body, body.contains("Brand: " + Build.BRAND + " (" + Build.MODEL + ")\nAndroid API: Android 15\nCountry: US"));
    }

    @Test
    public void linksOpenPagesAndMissingBrowserIsHarmless() {
        assertEquals("https://policy.example/privacy", click(screen.binding.privacy).getDataString());
        assertTrue(click(screen.binding.moreApp).getDataString().startsWith("https://play.google.com/store/apps/dev"));
        // With activity checking on, intents no activity can resolve are not started, so each
        // click below must record nothing and leave the screen open.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).checkActivities(true);
        assertNull(click(screen.binding.privacy));
        assertNull(click(screen.binding.moreApp));
        // With the flag already set, the rate tap goes straight to the store intent, which
        // likewise cannot be resolved here.
        AppUtils.setFlag(screen, "inAppReview");
        assertNull(click(screen.binding.rateUs));
        assertFalse(screen.isFinishing());
    }
}
