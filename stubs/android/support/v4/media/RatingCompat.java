// Stand-in for the media library's rating: its style and value.
package android.support.v4.media;

public final class RatingCompat {

    public final int style;
    public final float value;

    public RatingCompat(int style, float value) {
        this.style = style;
        this.value = value;
    }
}
