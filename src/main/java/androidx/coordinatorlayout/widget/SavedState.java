/*
 * Carries the per-child states of a CoordinatorLayout through a Parcel, keyed by int in a
 * SparseArray. writeToParcel writes superState, then the count, then keys and values as two
 * parallel arrays. The Parcel constructor reads back the count, the keys and the values in that
 * order and pairs them by index.
 */
package androidx.coordinatorlayout.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.appcompat.widget.g3_2;

import savedstate.ParentSavedState;

public final class SavedState extends ParentSavedState {

    public static final Parcelable.Creator<SavedState> CREATOR = new g3_2(1);
    public SparseArray childStates;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int readInt = parcel.readInt();
        int[] iArr = new int[readInt];
        parcel.readIntArray(iArr);
        Parcelable[] readParcelableArray = parcel.readParcelableArray(classLoader);
        // append suits keys that arrive in ascending order, which is how SparseArray.keyAt
        // produced them on write.
        this.childStates = new SparseArray(readInt);
        for (int i = 0; i < readInt; i++) {
            this.childStates.append(iArr[i], readParcelableArray[i]);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
        SparseArray sparseArray = this.childStates;
        // A null childStates is written as count 0, so it reads back as an empty SparseArray.
        int size = sparseArray != null ? sparseArray.size() : 0;
        parcel.writeInt(size);
        int[] iArr = new int[size];
        Parcelable[] parcelableArr = new Parcelable[size];
        for (int i2 = 0; i2 < size; i2++) {
            iArr[i2] = this.childStates.keyAt(i2);
            parcelableArr[i2] = (Parcelable) this.childStates.valueAt(i2);
        }
        parcel.writeIntArray(iArr);
        parcel.writeParcelableArray(parcelableArr, i);
    }
}
