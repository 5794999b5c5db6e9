// Stand-in for an appcompat widget's saved state (obfuscated): the view's state and one flag.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.view.View;

public final class r0_2 extends View.BaseSavedState {

    public final boolean a;

    public r0_2(Parcel parcel) {
        super(parcel);
        a = parcel.readByte() != 0;
    }
}
