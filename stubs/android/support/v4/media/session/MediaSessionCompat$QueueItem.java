// Stand-in for the media session's queue item: a description and its queue id.
package android.support.v4.media.session;

import android.os.Parcel;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.ParcelableCreator;

public final class MediaSessionCompat$QueueItem {

    public final MediaDescriptionCompat description;
    public final long id;

    public MediaSessionCompat$QueueItem(Parcel parcel) {
        description = (MediaDescriptionCompat) new ParcelableCreator(1).createFromParcel(parcel);
        id = parcel.readLong();
    }
}
