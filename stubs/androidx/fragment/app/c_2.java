// Stand-in for the fragment library's saved back stack (obfuscated): fragment ids and back stack states.
package androidx.fragment.app;

import android.os.Parcel;
import android.support.v4.media.ParcelableCreator;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {

    public final ArrayList<String> a;
    public final List b;

    public c_2(Parcel parcel) {
        a = parcel.createStringArrayList();
        b = parcel.createTypedArrayList(new ParcelableCreator(14));
    }
}
