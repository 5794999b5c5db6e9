package app.viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** The insets controller of the window a view is attached to (API 30+), or null. */
public final class InsetsApi30 {
    private InsetsApi30() {}

    public static InsetsController getInsetsController(View view) {
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
        return controller == null ? null : new InsetsController(controller);
    }
}
