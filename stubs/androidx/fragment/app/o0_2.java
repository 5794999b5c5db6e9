// Stand-in for the fragment library's launched-fragment record (obfuscated): fragment id and request code.
package androidx.fragment.app;

import android.os.Parcel;

public final class o0_2 {

    public final String a;
    public final int b;

    public o0_2(Parcel parcel) {
        a = parcel.readString();
        b = parcel.readInt();
    }
}
