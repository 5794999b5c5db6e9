/*
 * Holds the views of the subscription offer screen. Most fields come in weekly and monthly pairs
 * (circle, con, linRoot, charge text, label, price text), so code that changes one plan usually
 * has a twin for the other. The constructor takes views that are already found and stores them as
 * given.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The pro screen layout's views. */
public final class ActivityProScreenBinding {
    public final ImageView btnCross;
    public final FrameLayout btnPro;
    public final ImageView circleMonthly;
    public final ImageView circleWeekly;
    public final ConstraintLayout conMonthly;
    public final ConstraintLayout conWeekly;
    public final LinearLayout linRootMonthly;
    public final LinearLayout linRootWeekly;
    public final AppCompatImageView mainImg;
    public final TextView tvMonthlyCharge;
    public final TextView tvWeeklyCharge;
    public final TextView tvMonthly;
    public final TextView tvMonthlyPri;
    public final TextView tvPolicy;
    public final TextView tvTerm;
    public final TextView tvWeekly;
    public final TextView tvWeeklyPri;

    /**
     * The root argument is taken but not stored, so the binding gives no access to the root
     * layout.
     */
    public ActivityProScreenBinding(ConstraintLayout root, ImageView btnCross, FrameLayout btnPro, ImageView circleMonthly,
            ImageView circleWeekly, ConstraintLayout conMonthly, ConstraintLayout conWeekly, LinearLayout linRootMonthly,
            LinearLayout linRootWeekly, AppCompatImageView mainImg, TextView tvMonthlyCharge, TextView tvWeeklyCharge,
            TextView tvMonthly, TextView tvMonthlyPri, TextView tvPolicy, TextView tvTerm, TextView tvWeekly, TextView tvWeeklyPri) {
        // Plain assignment with no null check; a null argument stays null in its field.
        this.btnCross = btnCross;
        this.btnPro = btnPro;
        this.circleMonthly = circleMonthly;
        this.circleWeekly = circleWeekly;
        this.conMonthly = conMonthly;
        this.conWeekly = conWeekly;
        this.linRootMonthly = linRootMonthly;
        this.linRootWeekly = linRootWeekly;
        // An AppCompatImageView, unlike the other images, which are plain ImageViews.
        this.mainImg = mainImg;
        this.tvMonthlyCharge = tvMonthlyCharge;
        this.tvWeeklyCharge = tvWeeklyCharge;
        this.tvMonthly = tvMonthly;
        this.tvMonthlyPri = tvMonthlyPri;
        this.tvPolicy = tvPolicy;
        this.tvTerm = tvTerm;
        this.tvWeekly = tvWeekly;
        this.tvWeeklyPri = tvWeeklyPri;
    }
}
