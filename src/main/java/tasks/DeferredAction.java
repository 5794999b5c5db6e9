package tasks;

import ai.logo.generator.art.ui.ProScreen;

import holders.IntHolder;

/** Shows the banner image at the held position, unless the screen is gone. */
public final class DeferredAction implements Runnable {
    public final ProScreen screen;
    public final int mode;
    public final IntHolder position;

    public DeferredAction(ProScreen screen, int mode, IntHolder position) {
        this.screen = screen;
        this.mode = mode;
        this.position = position;
    }

    @Override
    public void run() {
        if (!screen.isDestroyed()) {
            screen.cycleBannerImage(position.value);
        }
    }
}
