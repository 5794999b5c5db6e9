// Stand-in for the fragment manager's state (obfuscated): fragment states, added ids, back stack.
package androidx.fragment.app;

import android.os.Parcel;
import android.support.v4.media.ParcelableCreator;

import java.util.ArrayList;
import java.util.List;

public final class s0_2 {

    public final List a;
    public final ArrayList<String> b;
    public final List c;

    public s0_2(Parcel parcel) {
        a = parcel.createTypedArrayList(new ParcelableCreator(18));
        b = parcel.createStringArrayList();
        c = parcel.createTypedArrayList(new ParcelableCreator(14));
    }
}
