// Stand-in for the media session's playback state; custom actions are keys.ParcelableKey.
package android.support.v4.media.session;

import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.media.ParcelableCreator;
import android.text.TextUtils;

import java.util.List;

public final class PlaybackStateCompat {

    public final int state;
    public final long position;
    public final float speed;
    public final long updateTime;
    public final long bufferedPosition;
    public final long actions;
    public final CharSequence errorMessage;
    public final List customActions;
    public final long activeItemId;
    public final Bundle extras;
    public final int errorCode;

    public PlaybackStateCompat(Parcel parcel) {
        state = parcel.readInt();
        position = parcel.readLong();
        speed = parcel.readFloat();
        updateTime = parcel.readLong();
        bufferedPosition = parcel.readLong();
        actions = parcel.readLong();
        errorMessage = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        // The library reads these with CustomAction.CREATOR; this stub uses ParcelableCreator(9)
        // instead.
        customActions = parcel.createTypedArrayList(new ParcelableCreator(9));
        activeItemId = parcel.readLong();
        extras = parcel.readBundle(PlaybackStateCompat.class.getClassLoader());
        errorCode = parcel.readInt();
    }
}
