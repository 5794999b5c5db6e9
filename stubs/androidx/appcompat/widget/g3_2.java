// Stands for the merged Parcelable creator of the app's build; kind 1 (the one called) builds
// CoordinatorLayout's SavedState.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.coordinatorlayout.widget.SavedState;

public final class g3_2 implements Parcelable.ClassLoaderCreator<SavedState> {

    public g3_2(int kind) {
    }

    @Override
    public SavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new SavedState(parcel, classLoader);
    }

    @Override
    public SavedState createFromParcel(Parcel parcel) {
        return new SavedState(parcel, null);
    }

    @Override
    public SavedState[] newArray(int i) {
        return new SavedState[i];
    }
}
