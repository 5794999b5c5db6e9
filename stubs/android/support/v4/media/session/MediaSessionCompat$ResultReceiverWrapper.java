// Stand-in for the media session's wrapper of a result receiver (androidx.core's ResultReceiver).
package android.support.v4.media.session;

import android.os.Parcel;
import android.support.v4.os.ResultReceiver;

public final class MediaSessionCompat$ResultReceiverWrapper {

    public final ResultReceiver receiver;

    public MediaSessionCompat$ResultReceiverWrapper(Parcel parcel) {
        receiver = ResultReceiver.CREATOR.createFromParcel(parcel);
    }
}
