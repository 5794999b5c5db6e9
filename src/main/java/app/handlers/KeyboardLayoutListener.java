/*
 * Watches the main activity's layout passes and shows the prompt field's cursor only while the
 * soft keyboard appears open. Each pass compares the visible window frame with the root view
 * height and toggles the cursor on editTextText. binding must be set before the first pass, or
 * throwUninitialized reports it.
 */
package app.handlers;

import ai.logo.generator.art.ui.MainActivity;

import android.graphics.Rect;
import android.util.Log;
import android.view.ViewTreeObserver;

import app.bindings.ActivityMainBinding;
import app.checks.NullChecks;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;

    public KeyboardLayoutListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = MainActivity.DEFAULT_FLAG;
        MainActivity mainActivity = this.activity;
        NullChecks.checkParameter("this$0", mainActivity);
        Rect rect = new Rect();
        ActivityMainBinding activityMainBinding;
        ActivityMainBinding activityMainBinding2 = mainActivity.binding;
        if (activityMainBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // Fills rect with the part of the window not covered by system UI such as the keyboard, so
        // rect.bottom moves up when the keyboard opens.
        activityMainBinding2.contentView.getWindowVisibleDisplayFrame(rect);
        ActivityMainBinding activityMainBinding3 = mainActivity.binding;
        if (activityMainBinding3 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        int height = activityMainBinding3.contentView.getRootView().getHeight();
        int i2 = height - rect.bottom;
        Log.d("myKeyHeight", "calling " + i2);
        // the keyboard counts as open when it covers more than 15% of the root view
        double d = (double) height;
        // Example: root height 2000 and rect.bottom 1400 give 600 > 300, so the cursor is shown;
        // rect.bottom 1950 gives 50, so it is hidden.
        if (((double) i2) > 0.15d * d) {
            ActivityMainBinding activityMainBinding4 = mainActivity.binding;
            if (activityMainBinding4 != null) {
                activityMainBinding = activityMainBinding4;
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            activityMainBinding.editTextText.setCursorVisible(true);
            return;
        }
        ActivityMainBinding activityMainBinding5 = mainActivity.binding;
        if (activityMainBinding5 != null) {
            activityMainBinding = activityMainBinding5;
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        activityMainBinding.editTextText.setCursorVisible(false);
    }
}
