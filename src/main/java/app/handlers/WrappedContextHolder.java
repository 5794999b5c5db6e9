package app.handlers;

import android.app.Activity;
import android.content.ContextWrapper;

import dialogs.RetryListener;

/**
 * Pairs a context wrapper with the index given at construction. On retry the screen starts over,
 * so it takes its online path once the network is back.
 */
public final class WrappedContextHolder implements RetryListener {
    public final int index;
    public final ContextWrapper wrapper;

    public WrappedContextHolder(ContextWrapper contextWrapper, int i) {
        this.index = i;
        this.wrapper = contextWrapper;
    }

    @Override
    public void onRetry() {
        ((Activity) wrapper).recreate();
    }
}
