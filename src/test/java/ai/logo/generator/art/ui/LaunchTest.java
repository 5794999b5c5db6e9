/*
 * Robolectric tests for launch routing. On a first run, StartingScreen runs on the app theme,
 * opens WalkThroughScreen and finishes itself. Once the walkthrough has been set up, a later
 * StartingScreen goes straight to MainActivity, so the walkthrough must be built before
 * StartingScreen is built again. The walkthrough's start button steps through three page layouts,
 * showing only the current one, and after the third page it opens MainActivity and finishes.
 */
package ai.logo.generator.art.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import ai.logo.generator.art.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void firstLaunchOpensWalkthroughThenMainScreenOnceSeen() {
        ActivityController<StartingScreen> splash = Robolectric.buildActivity(StartingScreen.class).setup();
        assertEquals(R.style.AppTheme, splash.get().getThemeResId());
        assertEquals(WalkThroughScreen.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        // Advancing the main looper 100 ms lets work posted during setup run before the finishing
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.get().isFinishing());

        Robolectric.buildActivity(WalkThroughScreen.class).setup();
        StartingScreen again = Robolectric.buildActivity(StartingScreen.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startButtonPagesThroughThenOpensMainScreen() {
        WalkThroughScreen screen = Robolectric.buildActivity(WalkThroughScreen.class).setup().get();
        // Just setting the walkthrough up stores the seen flag under walkThroughScreen in the
        // app's preferences file.
        assertTrue(screen.getSharedPreferences("ai.logo.generator.art", Context.MODE_PRIVATE).getBoolean("walkThroughScreen", false));
        int[] layouts = {R.id.firstLayout, R.id.secondLayout, R.id.thirdLayout};
        for (int page = 0; page < 3; page++) {
            for (int i = 0; i < 3; i++) {
                assertEquals(i == page ? View.VISIBLE : View.GONE, screen.findViewById(layouts[i]).getVisibility());
            }
            assertEquals(page, screen.currentPage);
            screen.findViewById(R.id.btnStart).performClick();
        }
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
