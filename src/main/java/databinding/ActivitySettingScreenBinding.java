/*
 * Holds the views of the settings screen that its handlers use. The constructor takes more views
 * than it keeps: constraintLayout, container and tvTitle are accepted but not stored. The kept
 * ones are the root, the back image and the five option cards.
 */
package databinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/** The settings layout's views. */
public final class ActivitySettingScreenBinding {
    public final ScrollView root;
    public final MaterialCardView contactUs;
    public final ImageView imgBack;
    public final MaterialCardView moreApp;
    public final MaterialCardView privacy;
    public final MaterialCardView rateUs;
    public final MaterialCardView shareApp;

    /**
     * Arguments are matched by position; the three dropped ones still have to be passed.
     */
    public ActivitySettingScreenBinding(ScrollView root, ConstraintLayout constraintLayout, MaterialCardView contactUs,
            ImageView imgBack, ScrollView container, MaterialCardView moreApp, MaterialCardView privacy,
            MaterialCardView rateUs, MaterialCardView shareApp, TextView tvTitle) {
        this.root = root;
        this.contactUs = contactUs;
        this.imgBack = imgBack;
        this.moreApp = moreApp;
        this.privacy = privacy;
        this.rateUs = rateUs;
        this.shareApp = shareApp;
    }
}
