// Stand-in for the fragment library's back stack state (obfuscated): its ops, fragment ids, name and index.
package androidx.fragment.app;

import android.os.Parcel;

import java.util.ArrayList;

public final class b_2 {

    public final int[] a;
    public final ArrayList<String> b;
    public final String c;
    public final int d;

    public b_2(Parcel parcel) {
        a = parcel.createIntArray();
        b = parcel.createStringArrayList();
        c = parcel.readString();
        d = parcel.readInt();
    }
}
