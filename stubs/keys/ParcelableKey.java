// Stand-in for the media session's custom playback action: its key, name, icon and extras.
package keys;

import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

public final class ParcelableKey {

    public final String action;
    public final CharSequence name;
    public final int icon;
    public final Bundle extras;

    public ParcelableKey(Parcel parcel) {
        action = parcel.readString();
        name = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        icon = parcel.readInt();
        extras = parcel.readBundle(ParcelableKey.class.getClassLoader());
    }
}
