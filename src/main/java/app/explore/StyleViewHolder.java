package app.explore;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.checks.NullChecks;

import com.google.android.material.card.MaterialCardView;

import databinding.ExploreItemBinding;

import recycler.BaseViewHolder;

/**
 * Holder for style rows. border is the highlight layer, shown only for the selected row, and card
 * takes the clicks. All three views are checked non-null when the holder is constructed.
 */
public final class StyleViewHolder extends BaseViewHolder {

    public final ImageView image;
    public final ConstraintLayout border;
    public final MaterialCardView card;

    public StyleViewHolder(ExploreItemBinding exploreItemBinding) {
        super(exploreItemBinding.rootView);
        ImageView imageView = exploreItemBinding.placeHolder;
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
