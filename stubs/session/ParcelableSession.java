// Stand-in for a library's parcelled session state (obfuscated, not named by its callers): a Bundle.
package session;

import android.os.Bundle;
import android.os.Parcel;

public final class ParcelableSession {

    public final Bundle a;

    public ParcelableSession(Parcel parcel) {
        a = parcel.readBundle(ParcelableSession.class.getClassLoader());
    }
}
