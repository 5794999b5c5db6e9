// Stand-in for the media session's volume info.
package android.support.v4.media.session;

import android.os.Parcel;

/**
 * Unlike the library class, not Parcelable: no writeToParcel or CREATOR.
 */
public final class ParcelableVolumeInfo {

    public final int volumeType;
    public final int controlType;
    public final int maxVolume;
    public final int currentVolume;
    public final int audioStream;

    public ParcelableVolumeInfo(Parcel parcel) {
        volumeType = parcel.readInt();
        controlType = parcel.readInt();
        maxVolume = parcel.readInt();
        currentVolume = parcel.readInt();
        audioStream = parcel.readInt();
    }
}
