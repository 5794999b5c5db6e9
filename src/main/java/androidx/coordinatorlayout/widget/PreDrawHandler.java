/*
 * Acts as a pre-draw callback in one of two modes, fixed by the constructor used. Mode 0 asks a
 * CoordinatorLayout to refresh its children with code 0 before each frame. Mode 1 waits until a
 * ViewSizeTracker reports a usable width and height and hands that size to each pending
 * ImageRequest. It then unregisters the tracker's listener and empties its callback list. Both
 * modes return true, so the frame is never cancelled.
 */
package androidx.coordinatorlayout.widget;

import android.util.Log;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import request.ImageRequest;

import target.ViewSizeTracker;

public final class PreDrawHandler implements ViewTreeObserver.OnPreDrawListener {

    public final int mode;
    public final Object target;

    public PreDrawHandler(CoordinatorLayout coordinatorLayout) {
        this.mode = 0;
        this.target = coordinatorLayout;
    }

    @Override
    public final boolean onPreDraw() {
        int i;
        int i2;
        int i3 = this.mode;
        Object obj = this.target;
        switch (i3) {
            case 0:
                ((CoordinatorLayout) obj).onChildViewsChanged(0);
                return true;
            default:
                if (Log.isLoggable("ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                // The tracker is held weakly. If it has been collected, or has no pending
                // callbacks, this pass does nothing.
                ViewSizeTracker tracker = (ViewSizeTracker) ((WeakReference) obj).get();
                if (!(tracker == null || tracker.callbacks.isEmpty())) {
                    int c = tracker.getTargetWidth();
                    int b = tracker.getTargetHeight();
                    boolean z = true;
                    // A side counts as ready when it is positive or exactly Integer.MIN_VALUE. For
                    // example, 300 x 0 is not ready, so the callbacks wait for a later frame.
                    if (!(c > 0 || c == Integer.MIN_VALUE)) {
                        i = 0;
                    } else {
                        i = 1;
                    }
                    if (!(b > 0 || b == Integer.MIN_VALUE)) {
                        i2 = 0;
                    } else {
                        i2 = 1;
                    }
                    if (i == 0 || i2 == 0) {
                        z = false;
                    }
                    if (z) {
                        // Iterates over a copy, so callbacks may change the tracker's list while
                        // they are being notified.
                        Iterator it = new ArrayList(tracker.callbacks).iterator();
                        while (it.hasNext()) {
                            ((ImageRequest) it.next()).onSizeReady(c, b);
                        }
                        ViewTreeObserver viewTreeObserver = tracker.view.getViewTreeObserver();
                        // removeOnPreDrawListener may only be called on an observer that is still
                        // alive, hence the isAlive check.
                        if (viewTreeObserver.isAlive()) {
                            viewTreeObserver.removeOnPreDrawListener(tracker.preDrawListener);
                        }
                        tracker.preDrawListener = null;
                        tracker.callbacks.clear();
                    }
                }
                return true;
        }
    }

    public PreDrawHandler(ViewSizeTracker tracker) {
        this.mode = 1;
        this.target = new WeakReference(tracker);
    }
}
