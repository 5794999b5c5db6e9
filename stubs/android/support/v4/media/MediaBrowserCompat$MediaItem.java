// Stand-in for the media library's browsable item: flags and a description.
package android.support.v4.media;

import android.os.Parcel;

public final class MediaBrowserCompat$MediaItem {

    public final int flags;
    public final MediaDescriptionCompat description;

    public MediaBrowserCompat$MediaItem(Parcel parcel) {
        flags = parcel.readInt();
        description = (MediaDescriptionCompat) new ParcelableCreator(1).createFromParcel(parcel);
    }
}
