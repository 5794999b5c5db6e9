package com.bumptech.glide;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

/** Loads a template thumbnail, with a plain placeholder while it loads or when it cannot. */
public final class f_2 {
    private f_2() {}

    public static void S(ImageView imageView, String url) {
        ColorDrawable placeholder = new ColorDrawable(Color.DKGRAY);
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
