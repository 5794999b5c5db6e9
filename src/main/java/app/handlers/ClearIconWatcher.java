/*
 * Keeps the main screen's search field and its clear icon in step. When the text becomes empty,
 * the clear icon is hidden and the explore list is refreshed. Any other text shows the icon and
 * removes the field's error marker. Only afterTextChanged does any work, and it reads the
 * activity's binding on every call, so the watcher must not fire before that binding is set.
 */
package app.handlers;

import ai.logo.generator.art.ui.MainActivity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import app.bindings.ActivityMainBinding;
import app.checks.NullChecks;
import app.views.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ClearIconWatcher implements TextWatcher {
    public final MainActivity activity;

    public ClearIconWatcher(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * String.valueOf turns a null Editable into "null", so only truly empty text takes the hide
     * branch. The binding is read again before each view, and a missing binding ends in an
     * exception instead of being skipped.
     */
    public final void afterTextChanged(Editable editable) {
                if (Intrinsics.areEqual(String.valueOf(editable), "")) {
                    ActivityMainBinding activityMainBinding = this.activity.binding;
                    if (activityMainBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ImageView imageView = activityMainBinding.imgTvClear;
                    NullChecks.checkExpression("imgTvClear", imageView);
                    ViewUtils.hide(imageView);
                    MainActivity mainActivity = this.activity;
                    // Tells the explore adapter that its whole data set changed, so every visible
                    // item is rebound once the field is emptied.
                    mainActivity.exploreAdapter.notifyDataSetChanged();
                    return;
                }
                ActivityMainBinding activityMainBinding2 = this.activity.binding;
                if (activityMainBinding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ImageView imageView2 = activityMainBinding2.imgTvClear;
                NullChecks.checkExpression("imgTvClear", imageView2);
                ViewUtils.show(imageView2);
                ActivityMainBinding activityMainBinding3 = this.activity.binding;
                if (activityMainBinding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                TextView editText = activityMainBinding3.editTextText;
                NullChecks.checkExpression("editTextText", editText);
                // Passing null to setError removes any error indicator, so typing clears an error
                // shown earlier.
                editText.setError(null);
                return;
    }

    /**
     * Required by TextWatcher and left empty, because the result depends only on the final text.
     */
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                return;
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                return;
    }
}
