// Stand-in for a layout manager's saved state (obfuscated): anchor position, offset, from-end flag.
package state;

import android.os.Parcel;

public final class PersistedState {

    public final int anchorPosition;
    public final int anchorOffset;
    public final boolean anchorLayoutFromEnd;

    public PersistedState(Parcel parcel) {
        anchorPosition = parcel.readInt();
        anchorOffset = parcel.readInt();
        anchorLayoutFromEnd = parcel.readInt() == 1;
    }
}
