package viewlookup;

import android.view.View;
import android.view.ViewGroup;

/** Finds a view with the given id below a root view, the root itself left out. */
public final class ViewLookup {
    private ViewLookup() {}

    public static View findChildView(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
