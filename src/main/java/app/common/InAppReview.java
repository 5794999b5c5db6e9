package app.common;

import android.app.Activity;
import android.util.Log;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/** Play's in-app review: asks for the flow and launches it; without Play it only logs. */
public final class InAppReview {
    private InAppReview() {}

    public static void request(Activity activity) {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        manager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                manager.launchReviewFlow(activity, task.getResult());
            } else {
                Log.d("inAppReview", "review flow not available", task.getException());
            }
        });
    }
}
