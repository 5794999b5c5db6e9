/*
 * Finds the see-all panel's views under its root and keeps them together. It also holds require,
 * the shared lookup that the other bindings in this package use to turn a missing child view into
 * an error naming its id.
 */
package app.bindings;

import ai.logo.generator.art.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import viewlookup.ViewLookup;

/** The views of see_all_layout. */
public final class SeeAllBinding {
    public final LinearLayout root;
    public final TextView btnPro;
    public final ImageView imgBack;
    public final RecyclerView rvSeeAll;

    private SeeAllBinding(LinearLayout root, TextView btnPro, ImageView imgBack, RecyclerView rvSeeAll) {
        this.root = root;
        this.btnPro = btnPro;
        this.imgBack = imgBack;
        this.rvSeeAll = rvSeeAll;
    }

    /**
     * The view passed in must itself be the LinearLayout root; the children are then looked up
     * beneath it.
     */
    public static SeeAllBinding bind(View view) {
        return new SeeAllBinding((LinearLayout) view, (TextView) require(view, R.id.btnPro),
                (ImageView) require(view, R.id.imgBack), (RecyclerView) require(view, R.id.rvSeeAll));
    }

    /** The child with this id; a missing one fails with its resource name. */
    public static View require(View root, int id) {
        // A null result is taken to mean that no child with this id exists under root.
        View view = ViewLookup.findChildView(root, id);
        if (view == null) {
            // getResourceName turns the int id into its readable resource name, so the message
            // points at the view's id instead of a bare number.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
