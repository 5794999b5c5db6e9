package handlers;

import android.app.Activity;

/** Posted after the splash screen has started the next screen: closes the splash screen. */
public final class DelayedStartRunnable implements Runnable {
    public final int kind;
    public final Activity activity;

    public DelayedStartRunnable(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
