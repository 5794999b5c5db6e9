// Stand-in for the media session's token: the framework token it wraps.
package android.support.v4.media.session;

import android.os.Parcelable;

public final class MediaSessionCompat$Token {

    public final Parcelable inner;

    public MediaSessionCompat$Token(Parcelable inner) {
        this.inner = inner;
    }
}
