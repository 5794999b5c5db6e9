// Stand-in for the fragment library's fragment state (obfuscated): class, id, container, tag, arguments.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcel;

public final class v0_2 {

    public final String a;
    public final String b;
    public final int c;
    public final String d;
    public final Bundle e;

    public v0_2(Parcel parcel) {
        a = parcel.readString();
        b = parcel.readString();
        c = parcel.readInt();
        d = parcel.readString();
        e = parcel.readBundle(v0_2.class.getClassLoader());
    }
}
