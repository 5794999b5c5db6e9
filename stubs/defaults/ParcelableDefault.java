// Stand-in for a library's parcelled defaults (obfuscated, not named by its callers): a Bundle.
package defaults;

import android.os.Bundle;
import android.os.Parcel;

public final class ParcelableDefault {

    public final Bundle a;

    public ParcelableDefault(Parcel parcel) {
        a = parcel.readBundle(ParcelableDefault.class.getClassLoader());
    }
}
