/*
 * Performs one of three UI actions chosen by mode: swapping the see-all panel with the generate
 * button, showing or dismissing the loading dialog, or opening the soft keyboard for an EditText.
 * The target is stored as a KeyEvent.Callback because both Activity and View implement it, and
 * each branch casts it back to the type it needs. The keyboard branch uses the window insets
 * controller when show is true and otherwise asks InputMethodManager directly. The activity
 * branches read bindings and the loading dialog that must already be set up.
 */
package app.handlers;

import ai.logo.generator.art.ui.MainActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;


import java.util.WeakHashMap;

import app.bindings.ActivityMainBinding;
import app.bindings.SeeAllBinding;
import app.checks.NullChecks;
import app.common.ProductIds;
import app.compat.ContextHelper;
import app.compat.LegacyServices;
import app.compat.ServiceHelper;
import app.viewcompat.InsetsApi30;
import app.viewcompat.InsetsController;
import app.viewcompat.ViewHelper;
import app.views.ViewUtils;

public final class ViewActionTask implements Runnable {
    /**
     * For modes 0 and 1, true shows and false hides; in the keyboard branch it enables the
     * insets-controller route.
     */
    public final boolean show;
    /**
     * Holds a MainActivity for modes 0 and 1 and the EditText for mode 2; the casts in run()
     * depend on this pairing.
     */
    public final KeyEvent.Callback view;
    public final int mode;

    /**
     * mode is expected to be 0 or 1 here; any other value reaches the default branch, whose cast
     * to View does not fit an activity.
     */
    public ViewActionTask(boolean z, MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.show = z;
        this.view = mainActivity;
    }

    /**
     * show is false, so run() skips the insets controller and goes straight to InputMethodManager.
     */
    public ViewActionTask(EditText editText) {
        this.mode = 2;
        this.view = editText;
        this.show = false;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = mode;
        boolean z = this.show;
        KeyEvent.Callback obj = this.view;
        switch (i) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj;
                int i2 = MainActivity.DEFAULT_FLAG;
                NullChecks.checkParameter("this$0", mainActivity);
                // Showing the panel hides the generate button and passes
                // ProductIds.selectedIndex to the see-all list. Hiding does the reverse with
                // stylesList.
                if (z) {
                    SeeAllBinding seeAllBinding = mainActivity.bindingSeeAll;
                    if (seeAllBinding == null) {
                        NullChecks.throwUninitialized("bindingSeeAll");
                        throw null;
                    }
                    LinearLayout linearLayout = seeAllBinding.root;
                    NullChecks.checkExpression("getRoot(...)", linearLayout);
                    ViewUtils.show(linearLayout);
                    SeeAllBinding seeAllBinding2 = mainActivity.bindingSeeAll;
                    if (seeAllBinding2 == null) {
                        NullChecks.throwUninitialized("bindingSeeAll");
                        throw null;
                    }
                    // Opens the see-all list at the selected style; for example, index 7 is
                    // brought into view.
                    seeAllBinding2.rvSeeAll.scrollToPosition(ProductIds.selectedIndex);
                    ActivityMainBinding activityMainBinding = mainActivity.binding;
                    if (activityMainBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    FrameLayout frameLayout = activityMainBinding.btnGenerate;
                    NullChecks.checkExpression("btnGenerate", frameLayout);
                    ViewUtils.hide(frameLayout);
                    return;
                }
                SeeAllBinding seeAllBinding3 = mainActivity.bindingSeeAll;
                if (seeAllBinding3 == null) {
                    NullChecks.throwUninitialized("bindingSeeAll");
                    throw null;
                }
                LinearLayout linearLayout2 = seeAllBinding3.root;
                NullChecks.checkExpression("getRoot(...)", linearLayout2);
                ViewUtils.hide(linearLayout2);
                ActivityMainBinding activityMainBinding2 = mainActivity.binding;
                if (activityMainBinding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                int i3 = ProductIds.selectedIndex;
                // On close the main style row is scrolled to the same selection, keeping both
                // lists in step.
                activityMainBinding2.reAiStyle.scrollToPosition(i3);
                ActivityMainBinding activityMainBinding3 = mainActivity.binding;
                if (activityMainBinding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                FrameLayout frameLayout2 = activityMainBinding3.btnGenerate;
                NullChecks.checkExpression("btnGenerate", frameLayout2);
                ViewUtils.show(frameLayout2);
                return;
            case 1:
                MainActivity mainActivity2 = (MainActivity) obj;
                int i4 = MainActivity.DEFAULT_FLAG;
                NullChecks.checkParameter("this$0", mainActivity2);
                if (z) {
                    Dialog dialog = mainActivity2.loadingDialog;
                    NullChecks.checkNotNull(dialog);
                    // Shows only when not already visible; loadingDialog must exist, since
                    // checkNotNull fails otherwise.
                    if (!dialog.isShowing()) {
                        Dialog dialog2 = mainActivity2.loadingDialog;
                        NullChecks.checkNotNull(dialog2);
                        dialog2.show();
                        return;
                    }
                    return;
                }
                Dialog dialog3 = mainActivity2.loadingDialog;
                NullChecks.checkNotNull(dialog3);
                // Dismisses only a visible dialog, so repeated hide requests do nothing.
                if (dialog3.isShowing()) {
                    Dialog dialog4 = mainActivity2.loadingDialog;
                    NullChecks.checkNotNull(dialog4);
                    dialog4.dismiss();
                    return;
                }
                return;
            default:
                View view = (View) obj;
                if (z) {
                    WeakHashMap viewMap = ViewHelper.viewMap;
                    InsetsController insetsController;
                    // Below API 30 an InsetsController is built from the hosting activity's
                    // window; from 30 the helper obtains one from the view.
                    if (Build.VERSION.SDK_INT < 30) {
                        Context context = view.getContext();
                        // walk the wrapper chain up to the hosting activity's window
                        while (true) {
                            if (context instanceof ContextWrapper) {
                                if (!(context instanceof Activity)) {
                                    context = ((ContextWrapper) context).getBaseContext();
                                    continue;
                                }
                                Window window = ((Activity) context).getWindow();
                                if (window != null) {
                                    insetsController = new InsetsController(window, view);
                                    break;
                                }
                            }
                            // Reached when the chain ends at a context that is not a wrapper, or
                            // the activity has no window; the keyboard then falls back to
                            // InputMethodManager.
                            insetsController = null;
                            break;
                        }
                    } else {
                        insetsController = InsetsApi30.getInsetsController(view);
                    }
                    // A null controller falls through to InputMethodManager below instead of
                    // returning.
                    if (insetsController != null) {
                        insetsController.impl.showKeyboard();
                        return;
                    }
                }
                Context context = view.getContext();
                Object lock = ContextHelper.lock;
                Object systemService = null;
                // From API 23 the service is looked up by class; below 23 the nested SDK check on
                // the next lines is false, so the name always comes from
                // LegacyServices.serviceNames.
                if (Build.VERSION.SDK_INT >= 23) {
                    systemService = ServiceHelper.getSystemService(context, InputMethodManager.class);
                } else {
                    String serviceName = Build.VERSION.SDK_INT >= 23 ? ServiceHelper.getSystemServiceName(context, InputMethodManager.class) : LegacyServices.serviceNames.get(InputMethodManager.class);
                    // Without a name, systemService stays null. The result is used for
                    // showSoftInput with flag 1, which is SHOW_IMPLICIT.
                    if (serviceName != null) {
                        systemService = context.getSystemService(serviceName);
                    }
                }
                ((InputMethodManager) systemService).showSoftInput(view, 1);
                return;
        }
    }
}
