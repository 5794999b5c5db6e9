// Stand-in for a view's saved state (obfuscated): the super state and the view's own Bundle.
package state;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

public final class ViewSavedState extends View.BaseSavedState {

    public final Bundle state;

    public ViewSavedState(Parcel parcel) {
        super(parcel);
        state = parcel.readBundle(ViewSavedState.class.getClassLoader());
    }
}
