/*
 * Holds the image, selection border and card of one alternate-style row, taken from an
 * ExploreItemBinding. TemplateAdapter binds these fields directly instead of looking the views up
 * again.
 */
package app.explore;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.checks.NullChecks;

import com.google.android.material.card.MaterialCardView;

import databinding.ExploreItemBinding;

import recycler.BaseViewHolder;

public final class AltStyleViewHolder extends BaseViewHolder {

    public final ImageView image;
    public final ConstraintLayout border;
    public final MaterialCardView card;

    public AltStyleViewHolder(ExploreItemBinding exploreItemBinding) {
        super(exploreItemBinding.rootView);
        ImageView imageView = exploreItemBinding.placeHolder;
        // Each view is passed with its binding field name to NullChecks.checkExpression before it
        // is stored in a final field.
        NullChecks.checkExpression("placeHolder", imageView);
        this.image = imageView;
        ConstraintLayout constraintLayout = exploreItemBinding.placeBoarder;
        NullChecks.checkExpression("placeBoarder", constraintLayout);
        this.border = constraintLayout;
        MaterialCardView materialCardView = exploreItemBinding.mainRoot;
        NullChecks.checkExpression("mainRoot", materialCardView);
        this.card = materialCardView;
    }
}
