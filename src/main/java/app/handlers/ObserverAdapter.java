/*
 * Pairs a ChangeHandler with a mode so it can be passed where a ChangeListener is expected; it
 * declares no methods itself.
 */
package app.handlers;

import app.common.ChangeHandler;
import app.common.ChangeListener;

public final class ObserverAdapter implements ChangeListener {
    public final ChangeHandler function;
    public final int mode;

    public ObserverAdapter(ChangeHandler changeHandler, int i) {
        this.mode = i;
        this.function = changeHandler;
    }
}
