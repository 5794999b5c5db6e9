/*
 * Holds the views of the main screen so handlers can reach them without lookups. The constructor
 * only stores the views it is given; it does no lookup or null check, so whoever builds it must
 * pass views that already exist. Two fields are nested bindings rather than views: exportDialog
 * groups the export dialog's views and seeAllInclude those of the see-all panel.
 */
package app.bindings;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/** The views of activity_main that MainActivity and its handlers use. */
public final class ActivityMainBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout btnGenerate;
    public final TextView btnPro;
    public final EditText editTextText;
    /**
     * Nested binding, so the export dialog's own views are reached through it, as in
     * exportDialog.btnSave.
     */
    public final ExportDialogBinding exportDialog;
    public final ImageView imgSetting;
    public final ImageView imgTvClear;
    public final ConstraintLayout contentView;
    public final NestedScrollView scrollView;
    public final RecyclerView reAiExplore;
    public final RecyclerView reAiStyle;
    /**
     * Nested binding for the see-all panel, which has its own btnPro separate from the btnPro
     * above.
     */
    public final SeeAllBinding seeAllInclude;
    public final TextView tvPromptTitle;
    public final TextView tvSeeAll;

    /**
     * Arguments are stored as given, in this order; passing them in another order would still
     * compile when the types match.
     */
    public ActivityMainBinding(ConstraintLayout rootView, FrameLayout btnGenerate, TextView btnPro, EditText editTextText,
            ExportDialogBinding exportDialog, ImageView imgSetting, ImageView imgTvClear, ConstraintLayout contentView,
            NestedScrollView scrollView, RecyclerView reAiExplore, RecyclerView reAiStyle, SeeAllBinding seeAllInclude,
            TextView tvPromptTitle, TextView tvSeeAll) {
        this.rootView = rootView;
        this.btnGenerate = btnGenerate;
        this.btnPro = btnPro;
        this.editTextText = editTextText;
        this.exportDialog = exportDialog;
        this.imgSetting = imgSetting;
        this.imgTvClear = imgTvClear;
        this.contentView = contentView;
        this.scrollView = scrollView;
        this.reAiExplore = reAiExplore;
        this.reAiStyle = reAiStyle;
        this.seeAllInclude = seeAllInclude;
        this.tvPromptTitle = tvPromptTitle;
        this.tvSeeAll = tvSeeAll;
    }
}
