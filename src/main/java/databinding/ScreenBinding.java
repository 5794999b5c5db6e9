/*
 * Holds the walkthrough screen's views as plain Views; users must cast them to read anything
 * type-specific.
 */
package databinding;

import android.view.View;

/** The walkthrough layout's views. */
public final class ScreenBinding {
    public final View root;
    public final View btnStart;
    public final View firstLayout;
    public final View container;
    public final View mainImg;
    public final View secondLayout;
    public final View thirdLayout;

    /**
     * Stores each view as given, matched by position, with no lookup or null check.
     */
    public ScreenBinding(View root, View btnStart, View firstLayout, View container, View mainImg, View secondLayout, View thirdLayout) {
        this.root = root;
        this.btnStart = btnStart;
        this.firstLayout = firstLayout;
        this.container = container;
        this.mainImg = mainImg;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }
}
