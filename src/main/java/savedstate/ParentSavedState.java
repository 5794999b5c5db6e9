/*
 * Saved view state rebuilt from a Parcel: the AbsSavedState constructor reads the parent state,
 * which is then copied into a public field.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class ParentSavedState extends AbsSavedState {

    public final Parcelable superState;

    public ParentSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.superState = getSuperState();
    }
}
