/*
 * Robolectric tests that drive MainActivity through its bound views. They cover the lists filled
 * from assets or stored JSON, style and explore picks that write the prompt field, and the see-all
 * and export panels. They also check that generation is gated on network, prompt and free quota,
 * and that the generated bitmap is saved or shared under storage permissions. The selected style
 * index and the billing fields are static, so reset clears them before each test. start builds the
 * activity and polls with waitFor until both lists have items, because they can fill after setup
 * returns; most tests begin there.
 */
package ai.logo.generator.art.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ai.logo.generator.art.R;
import ai.logo.generator.art.datamodel.NewAIModel;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import app.billing.BillingManager;
import app.common.ProductIds;
import app.common.AppUtils;
import app.explore.AltStyleViewHolder;
import app.explore.ExploreViewHolder;
import app.explore.StyleViewHolder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.io.File;
import java.util.List;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final SharedPreferences prefs = app.getSharedPreferences("ai.logo.generator.art", Context.MODE_PRIVATE);
    private MainActivity act;

    /**
     * Polls up to 600 rounds. Each round sleeps 10 ms of real time for background work, then
     * advances the paused main looper 10 ms so posted results land. The closing assert fails the
     * test if the condition still does not hold after the last round.
     */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Turns an interruption into a test failure instead of letting the wait end early
                // unnoticed.
                throw new AssertionError(e);
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * These values are static, so without clearing them a selection, client or owned purchase left
     * by one test could reach the next.
     */
    @Before
    public void reset() {
        ProductIds.selectedIndex = 0;
        BillingManager.context = null;
        BillingManager.client = null;
        BillingClient.owned.clear();
    }

    private MainActivity start() {
        // The field is assigned before waiting because the polled lambda and every helper below
        // read act.
        act = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> act.exploreAdapter.items.size() > 0 && act.styleAdapter.items.size() > 0);
        return act;
    }

    /**
     * Prompt of the style row at index i, read from the adapter's items rather than from the
     * views.
     */
    private String prompt(int i) {
        return ((NewAIModel) act.styleAdapter.items.get(i)).getPrompt();
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private Intent started() {
        return shadowOf(act).getNextStartedActivity();
    }

    /**
     * Gives the active network the internet capability so the activity's connectivity check
     * passes; without it, generate shows the internet toast instead.
     */
    private void online() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void listsFillFromAssetsWithThumbnails() {
        start();
        // Six style entries come from the bundled data, and the see-all adapter must hold an equal
        // list.
        assertEquals(6, act.styleAdapter.items.size());
        assertEquals(act.styleAdapter.items, act.seeAllAdapter.items);
        assertEquals("Coffee", ((NewAIModel) act.exploreAdapter.items.get(0)).getTitle());
        ExploreViewHolder row = (ExploreViewHolder) act.binding.reAiExplore.findViewHolderForAdapterPosition(0);
        // Thumbnails load asynchronously, so the row's drawable is polled instead of being checked
        // once.
        waitFor(() -> row.image.getDrawable() != null);
    }

    @Test
    public void storedJsonWinsAndBrokenJsonShowsErrorWhileOtherListFills() {
        // The stored strings replace the bundled lists: aiStyle holds unparseable JSON and
        // aiExplore holds a one-item list. As a result, explore fills from storage, style stays
        // empty and a something-went-wrong toast appears.
        prefs.edit().putString("aiStyle", "[{broken").putString("aiExplore", "[{\"title\":\"Own\",\"prompt\":\"my own\"}]").commit();
        act = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for exactly one item shows that the stored explore list was used, not the
        // bundled one.
        waitFor(() -> act.exploreAdapter.items.size() == 1);
        assertEquals("my own", ((NewAIModel) act.exploreAdapter.items.get(0)).getPrompt());
        assertEquals(0, act.styleAdapter.items.size());
        assertEquals(app.getString(R.string.something_went_wrong), toast());
    }

    @Test
    public void pickingStyleSetsPromptAndMovesHighlight() {
        start();
        ((StyleViewHolder) act.binding.reAiStyle.findViewHolderForAdapterPosition(2)).card.performClick();
        // Idling 100 ms lets work posted by the click run before the prompt and border checks.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(prompt(2), act.binding.editTextText.getText().toString());
        // Only positions 0 to 2 are inspected, and of these only the tapped row 2 may show its
        // border.
        for (int i = 0; i < 3; i++) {
            StyleViewHolder row = (StyleViewHolder) act.binding.reAiStyle.findViewHolderForAdapterPosition(i);
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, row.border.getVisibility());
        }
    }

    @Test
    public void emptiedStyleListDropsOldRowsAndTheirTaps() {
        start();
        // The card is taken before the list is emptied, so the later click hits a row that no
        // longer has data behind it.
        View card = ((StyleViewHolder) act.binding.reAiStyle.findViewHolderForAdapterPosition(2)).card;
        act.styleAdapter.setItems(new java.util.ArrayList());
        card.performClick();
        // A tap on that stale row must not write any prompt, so the field stays empty.
        assertEquals("", act.binding.editTextText.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, act.binding.reAiStyle.getChildCount());
    }

    @Test
    public void loadingStaysShownWhenShownAgain() {
        start();
        // Two calls to showLoading(true) in a row must leave the dialog showing, not toggle it
        // off.
        act.showLoading(true);
        act.showLoading(true);
        shadowOf(getMainLooper()).idle();
        assertTrue(act.loadingDialog.isShowing());
    }

    @Test
    public void pickingExploreSetsPromptSelectsFirstStyleAndScrollsUp() {
        start();
        // A nonzero style selection is set first, so the reset to 0 after the explore tap can be
        // seen.
        ProductIds.selectedIndex = 2;
        act.binding.scrollView.scrollTo(0, 200);
        // The scroll must really move before the tap, otherwise the later check for offset 0 would
        // pass without any scrolling.
        assertTrue(act.binding.scrollView.getScrollY() > 0);
        ((ExploreViewHolder) act.binding.reAiExplore.findViewHolderForAdapterPosition(1)).card.performClick();
        assertEquals(((NewAIModel) act.exploreAdapter.items.get(1)).getPrompt(), act.binding.editTextText.getText().toString());
        assertEquals(0, ProductIds.selectedIndex);
        // The scroll back animates, so each poll round calls computeScroll to advance it before
        // reading the offset.
        waitFor(() -> {
            act.binding.scrollView.computeScroll();
            return act.binding.scrollView.getScrollY() == 0;
        });
    }

    @Test
    public void seeAllPanelOpensPicksAndCloses() {
        start();
        InputMethodManager imm = app.getSystemService(InputMethodManager.class);
        // The keyboard is shown first so the test can prove that opening see-all hides it.
        imm.showSoftInput(act.binding.editTextText, 0);
        act.binding.tvSeeAll.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertEquals(View.VISIBLE, act.bindingSeeAll.root.getVisibility());
        assertEquals(View.GONE, act.binding.btnGenerate.getVisibility());
        // Row 4 of the see-all list is tapped: its prompt must reach the main field, and its
        // border must show while row 0's stays hidden.
        AltStyleViewHolder row = (AltStyleViewHolder) act.bindingSeeAll.rvSeeAll.findViewHolderForAdapterPosition(4);
        row.card.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(prompt(4), act.binding.editTextText.getText().toString());
        assertEquals(View.VISIBLE, ((AltStyleViewHolder) act.bindingSeeAll.rvSeeAll.findViewHolderForAdapterPosition(4)).border.getVisibility());
        assertEquals(View.GONE, ((AltStyleViewHolder) act.bindingSeeAll.rvSeeAll.findViewHolderForAdapterPosition(0)).border.getVisibility());
        // A tap on the panel's own root must not close it; only the back image does.
        act.bindingSeeAll.root.performClick();
        assertEquals(View.VISIBLE, act.bindingSeeAll.root.getVisibility());
        act.bindingSeeAll.imgBack.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, act.bindingSeeAll.root.getVisibility());
        assertEquals(View.VISIBLE, act.binding.btnGenerate.getVisibility());
        // After the panel closes, row 4 is also highlighted in the main style list, so the pick
        // made in see-all carries over.
        assertEquals(View.VISIBLE, ((StyleViewHolder) act.binding.reAiStyle.findViewHolderForAdapterPosition(4)).border.getVisibility());
    }

    @Test
    public void promptFieldClearIconErrorAndCursor() {
        start();
        EditText field = act.binding.editTextText;
        // An old error is set so the test can check that typing clears it and shows the clear
        // icon.
        field.setError("old");
        field.setText("cat");
        assertEquals(View.VISIBLE, act.binding.imgTvClear.getVisibility());
        assertNull(field.getError());
        act.binding.imgTvClear.performClick();
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, act.binding.imgTvClear.getVisibility());
        View root = field.getRootView();
        // With a starting root height H, this layout makes the root 2H, which must show the
        // cursor. The second layout halves the new height back to H, which must hide the cursor.
        // Each layout needs a global-layout dispatch before the cursor is read.
        root.layout(0, 0, root.getWidth(), root.getHeight() * 2);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        assertTrue(field.isCursorVisible());
        root.layout(0, 0, root.getWidth(), root.getHeight() / 2);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        assertFalse(field.isCursorVisible());
    }

    @Test
    public void navigationAndFreeQuotaOpenScreens() {
        start();
        act.binding.imgSetting.performClick();
        assertEquals(SettingScreen.class.getName(), started().getComponent().getClassName());
        act.binding.btnPro.performClick();
        assertEquals(ProScreen.class.getName(), started().getComponent().getClassName());
        // Both the main and the see-all pro buttons open ProScreen.
        act.bindingSeeAll.btnPro.performClick();
        assertEquals(ProScreen.class.getName(), started().getComponent().getClassName());
        // With freeQuery at 1, network on and a prompt entered, generate opens ProScreen.
        // firebaseApp left null shows that the generation path was never reached.
        prefs.edit().putInt("freeQuery", 1).commit();
        online();
        act.binding.editTextText.setText("coffee");
        act.binding.btnGenerate.performClick();
        assertEquals(ProScreen.class.getName(), started().getComponent().getClassName());
        assertNull(act.firebaseApp);
    }

    @Test
    public void generateChecksNetworkAndPrompt() {
        start();
        act.binding.editTextText.setText("coffee");
        act.binding.btnGenerate.performClick();
        // With no internet capability set, the internet toast comes before any prompt check.
        assertEquals(app.getString(R.string.internet_connectivity), toast());
        assertNull(act.firebaseApp);
        online();
        // A whitespace-only prompt counts as empty: the field gets the enter-some-text error and
        // no generation starts.
        act.binding.editTextText.setText("  ");
        act.binding.btnGenerate.performClick();
        assertEquals(app.getString(R.string.enter_some_text), act.binding.editTextText.getError());
        assertNull(act.firebaseApp);
    }

    @Test
    public void premiumHidesProButtonsAndSkipsFreeQuota() {
        // A monthly subscription placed in the fake client's owned purchases makes the user
        // premium, and idling lets that result reach the pro buttons.
        BillingClient.owned.put("subs", List.of(new Purchase(1, true, ProductIds.monthlyProductId)));
        start();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, act.binding.btnPro.getVisibility());
        assertEquals(View.GONE, act.bindingSeeAll.btnPro.getVisibility());
        prefs.edit().putInt("freeQuery", 1).commit();
        online();
        act.binding.editTextText.setText("coffee");
        act.binding.btnGenerate.performClick();
        // A premium user skips the free-quota check even with freeQuery at 1: no screen is started
        // and generation begins.
        assertNull(started());
        assertNotNull(act.firebaseApp);
        // Posting billing error 3 must bring the main pro button back.
        BillingManager.errorLiveData.postValue(3);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, act.binding.btnPro.getVisibility());
    }

    @Test
    public void generateDrawsLogoIntoExportDialogAndCountsFreeQuery() {
        start();
        online();
        act.binding.editTextText.setText("coffee shop");
        act.binding.btnGenerate.performClick();
        // The first tap only sets up firebaseApp and shows no loading dialog; the second tap, once
        // idled, shows it.
        assertNotNull(act.firebaseApp);
        assertFalse(act.loadingDialog.isShowing());
        act.binding.btnGenerate.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(act.loadingDialog.isShowing());
        // Generation ends asynchronously. By the time the export panel shows, the loading dialog
        // is gone and the preview displays the same bitmap object as generatedBitmap.
        waitFor(() -> act.bindingExport.root.getVisibility() == View.VISIBLE);
        assertFalse(act.loadingDialog.isShowing());
        assertSame(act.generatedBitmap, ((BitmapDrawable) act.bindingExport.previewImage.getDrawable()).getBitmap());
        // One finished generation raises freeQuery from its default 0 to 1.
        assertEquals(1, prefs.getInt("freeQuery", 0));
        // A tap on the export panel's root leaves it open; only the close image hides it.
        act.bindingExport.root.performClick();
        assertEquals(View.VISIBLE, act.bindingExport.root.getVisibility());
        act.bindingExport.imgClose.performClick();
        assertEquals(View.GONE, act.bindingExport.root.getVisibility());
    }

    @Test
    public void saveWritesJpegShowsPlaceAndAsksReviewOnce() {
        start();
        // Permissions are granted first so save goes straight to writing instead of asking.
        shadowOf(app).grantPermissions(ProductIds.permissions);
        act.bindingExport.btnSave.performClick();
        // With no generatedBitmap yet, save reports something went wrong.
        assertEquals(app.getString(R.string.something_went_wrong), toast());
        act.generatedBitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        act.bindingExport.btnSave.performClick();
        // Save completes in the background, and its toast gives the relative path, for example
        // Download/AiLogo/JPG_ followed by a name ending in .jpeg.
        waitFor(() -> toast().startsWith("Download/AiLogo/JPG_"));
        String name = toast().substring("Download/AiLogo/".length());
        assertTrue(name.endsWith(".jpeg"));
        // The file is looked up under AiLogo in the app's external files directory, and the first
        // MediaStore insert must target Download/AiLogo.
        assertTrue(new File(act.getExternalFilesDir(null), "AiLogo/" + name).length() > 0);
        ContentValues download = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("Download/AiLogo", download.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // Saving sets the inAppReview flag, and the closing idle lets any review work posted after
        // the save run before the test ends.
        assertTrue(AppUtils.isFlagSet(act, "inAppReview"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void shareOffersContentUriOrErrorWithoutReceiver() {
        start();
        shadowOf(app).grantPermissions(ProductIds.permissions);
        act.generatedBitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        act.bindingExport.btnShare.performClick();
        waitFor(() -> app.getString(R.string.something_went_wrong).equals(toast()));
        ResolveInfo receiver = new ResolveInfo();
        receiver.activityInfo = new ActivityInfo();
        receiver.activityInfo.packageName = "other.app";
        receiver.activityInfo.name = "other.app.Receiver";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), receiver);
        act.bindingExport.btnShare.performClick();
        waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent chooser = started();
        // The chooser grants read access to the URI. The send intent inside it must carry a
        // content URI from the app's file provider under /share/, such as /share/JPG_123.jpeg.
        assertTrue((chooser.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("ai.logo.generator.art.fileprovider", stream.getAuthority());
        assertTrue(stream.getPath(), stream.getPath().matches("/share/JPG_\\d+\\.jpeg"));
    }

    @Test
    public void permissionIsAskedAndPermanentDenialOpensAppSettings() {
        start();
        act.bindingExport.btnSave.performClick();
        // Without granted permissions, save asks for them with request code 303030 and share asks
        // with 404040.
        assertEquals(303030, shadowOf(act).getLastRequestedPermission().requestCode);
        act.bindingExport.btnShare.performClick();
        assertEquals(404040, shadowOf(act).getLastRequestedPermission().requestCode);
        // A denied result (-1) for the share request must lead to the easypermissions app-settings
        // dialog activity.
        act.onRequestPermissionsResult(404040, ProductIds.permissions, new int[] {-1});
        assertEquals("pub.devrel.easypermissions.AppSettingsDialogHolderActivity", started().getComponent().getClassName());
    }
}
