// Stands for Glide's package-private size determiner of a view target: the pending size
// callbacks, the view, and the pre-draw listener that waits for its size.
package target;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

public final class ViewSizeTracker {

    public final List callbacks = new ArrayList();
    public final View view;
    public ViewTreeObserver.OnPreDrawListener preDrawListener;

    public ViewSizeTracker(View view) {
        this.view = view;
    }

    public int getTargetWidth() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return size(view.getWidth(), params == null ? 0 : params.width, view.getPaddingLeft() + view.getPaddingRight());
    }

    public int getTargetHeight() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return size(view.getHeight(), params == null ? 0 : params.height, view.getPaddingTop() + view.getPaddingBottom());
    }

    // A fixed size from the layout params wins, else the laid-out size; 0 while pending.
    private static int size(int viewSize, int paramSize, int padding) {
        return paramSize - padding > 0 ? paramSize - padding : Math.max(viewSize - padding, 0);
    }
}
