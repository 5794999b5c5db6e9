// Stand-in for Play services' binder wrapper: one IBinder.
package binder;

import android.os.IBinder;

public final class BinderHolder {

    public final IBinder binder;

    public BinderHolder(IBinder binder) {
        this.binder = binder;
    }
}
