/*
 * Supplies a default for every callback a CoordinatorLayout child behavior can receive: each
 * boolean query answers false, each lifecycle hook does nothing, and saved state is
 * View.BaseSavedState.EMPTY_STATE. onNestedScroll is the one hook with an effect: it reports the
 * offered distances as consumed. Subclasses override only the hooks they need.
 * CoordinatorLayoutParams builds them by reflection and calls onAttachedToLayoutParams right
 * after.
 */
package androidx.coordinatorlayout.widget;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {

    /**
     * The int argument is not stored, so subclasses get no state from it.
     */
    public CoordinatorBehavior(int i) {
    }

    public boolean blocksNestedScroll(View view) {
        return false;
    }

    public boolean isDependent(View view) {
        return false;
    }

    public boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, View view, View view1) {
        return false;
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3) {
        return false;
    }

    public boolean onStartNestedScroll(View view, int i, int i2) {
        return false;
    }

    public boolean onTouchEvent(View view, MotionEvent motionEvent) {
        return false;
    }

    public void onAttachedToLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
    }

    public void onDetachedFromView(View view) {
    }

    public void onNestedPreScroll(View view, View view2, int i, int[] iArr, int i2) {
    }

    /**
     * Accumulates rather than overwrites: with iArr = {1, 0}, i2 = 4 and i3 = -7, iArr becomes {5,
     * -7}. iArr needs at least two slots.
     */
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3, int[] iArr) {
        iArr[0] = iArr[0] + i2;
        iArr[1] = i3 + iArr[1];
    }

    public void onNestedScrollAccepted(View view, View view2, int i) {
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View view) {
    }

    public Parcelable onSaveInstanceState(View view) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    public void onRestoreInstanceState(View view, Parcelable parcelable) {
    }

    public void onDetached() {
    }
}
