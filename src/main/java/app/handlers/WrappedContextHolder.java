package app.handlers;

import android.content.ContextWrapper;

/**
 * Pairs a context wrapper with the index given at construction.
 */
public final class WrappedContextHolder implements f.a_2 {
    public final int index;
    public final ContextWrapper wrapper;

    public WrappedContextHolder(ContextWrapper contextWrapper, int i) {
        this.index = i;
        this.wrapper = contextWrapper;
    }
}
