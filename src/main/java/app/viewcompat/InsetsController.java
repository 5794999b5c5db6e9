/*
 * Wraps WindowInsetsControllerCompat behind an impl object that can show the soft keyboard. It can
 * be built from a window and view, or from a controller found earlier.
 */
package app.viewcompat;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** A window's insets controller; impl shows the soft keyboard. */
public final class InsetsController {
    public final Impl impl;

    public InsetsController(Window window, View view) {
        // Builds the compat controller for this window and view, then wraps it like the other
        // constructor.
        this(new WindowInsetsControllerCompat(window, view));
    }

    /**
     * Package-private, so only code in this package, such as InsetsApi30, can wrap an existing
     * controller.
     */
    InsetsController(WindowInsetsControllerCompat controller) {
        this.impl = new Impl(controller);
    }

    public static final class Impl {
        private final WindowInsetsControllerCompat controller;

        Impl(WindowInsetsControllerCompat controller) {
            this.controller = controller;
        }

        public void showKeyboard() {
            // Asks the window to show the input method insets, which is the soft keyboard.
            controller.show(WindowInsetsCompat.Type.ime());
        }
    }
}
