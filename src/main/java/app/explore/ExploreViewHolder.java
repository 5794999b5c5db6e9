/*
 * Keeps the image and card of one explore row, taken from an ExploreItemBinding. It has no border
 * field because explore rows are bound without a selection border.
 */
package app.explore;

import android.widget.ImageView;

import app.checks.NullChecks;

import com.google.android.material.card.MaterialCardView;

import databinding.ExploreItemBinding;

import recycler.BaseViewHolder;

public final class ExploreViewHolder extends BaseViewHolder {

    public final ImageView image;
    public final MaterialCardView card;

    public ExploreViewHolder(ExploreItemBinding exploreItemBinding) {
        super(exploreItemBinding.rootView);
        ImageView imageView = exploreItemBinding.placeHolder;
        // The name passed to NullChecks.checkExpression matches the binding field it came from.
        NullChecks.checkExpression("placeHolder", imageView);
        this.image = imageView;
        MaterialCardView materialCardView = exploreItemBinding.mainRoot;
        NullChecks.checkExpression("mainRoot", materialCardView);
        this.card = materialCardView;
    }
}
