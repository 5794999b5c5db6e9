/*
 * Inflates one row of the template list and finds its card, selection border and image. inflate is
 * the usual entry point; it checks that the children exist through SeeAllBinding.require, so a
 * layout missing either of them fails when the row is created.
 */
package databinding;

import ai.logo.generator.art.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.bindings.SeeAllBinding;

/** The views of a template row (template_ai_item): the card, its selection border and image. */
public final class ExploreItemBinding {
    public final View rootView;
    public final MaterialCardView mainRoot;
    public final ConstraintLayout placeBoarder;
    public final ImageView placeHolder;

    /**
     * kind is accepted but not stored.
     */
    public ExploreItemBinding(View rootView, MaterialCardView mainRoot, ConstraintLayout placeBoarder, ImageView placeHolder, int kind) {
        this.rootView = rootView;
        this.mainRoot = mainRoot;
        this.placeBoarder = placeBoarder;
        this.placeHolder = placeHolder;
    }

    public static ExploreItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false so the row is not added to parent here; the list adds it itself.
        View view = inflater.inflate(R.layout.template_ai_item, parent, false);
        // The inflated root is cast to MaterialCardView, so rootView and mainRoot are the same
        // object and the layout root must be a card.
        return new ExploreItemBinding(view, (MaterialCardView) view,
                (ConstraintLayout) SeeAllBinding.require(view, R.id.placeBoarder), (ImageView) SeeAllBinding.require(view, R.id.placeHolder), 0);
    }
}
