package app.common;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads a template thumbnail, with a plain placeholder while it loads or when it cannot. */
public final class ThumbnailLoader {
    private ThumbnailLoader() {}

    public static void load(ImageView imageView, String url) {
        ColorDrawable placeholder = new ColorDrawable(Color.DKGRAY);
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
