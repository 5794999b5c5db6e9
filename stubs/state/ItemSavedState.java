// Stand-in for a list item's saved state (obfuscated): item position and its gaps per span.
package state;

import android.os.Parcel;

public final class ItemSavedState {

    public final int position;
    public final int[] gapPerSpan;

    public ItemSavedState(Parcel parcel) {
        position = parcel.readInt();
        gapPerSpan = parcel.createIntArray();
    }
}
