/*
 * Finds the export dialog's views under a given root view and keeps them together. bind is the
 * only way to build one. It looks up each child through SeeAllBinding.require, so a layout without
 * any of them fails right away instead of later.
 */
package app.bindings;

import ai.logo.generator.art.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of export_dialog_layout. */
public final class ExportDialogBinding {
    public final ConstraintLayout root;
    public final FrameLayout btnSave;
    public final FrameLayout btnShare;
    public final ImageView imgClose;
    public final TextView tvTitle;
    public final ImageView previewImage;

    /**
     * The root must be a ConstraintLayout, or the cast throws ClassCastException.
     */
    private ExportDialogBinding(View root) {
        this.root = (ConstraintLayout) root;
        // Each lookup throws NullPointerException naming the missing id, so a layout change that
        // drops a view fails when the binding is built.
        this.btnSave = (FrameLayout) SeeAllBinding.require(root, R.id.btnSave);
        this.btnShare = (FrameLayout) SeeAllBinding.require(root, R.id.btnShare);
        this.imgClose = (ImageView) SeeAllBinding.require(root, R.id.imgClose);
        this.tvTitle = (TextView) SeeAllBinding.require(root, R.id.tvTitle);
        this.previewImage = (ImageView) SeeAllBinding.require(root, R.id.previewImage);
    }

    public static ExportDialogBinding bind(View view) {
        return new ExportDialogBinding(view);
    }
}
