/*
 * Handles the walkthrough start button. It moves to the next page until the last one, then opens
 * the main screen and closes the walkthrough.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import ai.logo.generator.art.ui.MainActivity;
import ai.logo.generator.art.ui.WalkThroughScreen;

/** The walkthrough's start button: the next page while pages remain, then the main screen. */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final WalkThroughScreen screen;

    public ClickHandler(int kind, WalkThroughScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // The last index is length - 1: with 3 page images, taps on pages 0 and 1 advance, and a
        // tap on page 2 leaves.
        if (screen.currentPage < screen.pageImages.length - 1) {
            screen.currentPage++;
            screen.showPage(screen.currentPage);
        } else {
            screen.startActivity(new Intent(screen, MainActivity.class));
            // finish takes the walkthrough off the back stack, so Back from the main screen does
            // not return to it.
            screen.finish();
        }
    }
}
