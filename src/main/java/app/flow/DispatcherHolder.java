/*
 * Exposes FlowLambda.INSTANCE as a shared default dispatcher, assigned once when the class loads.
 */
package app.flow;

import m9.q_2;

public abstract class DispatcherHolder {
    public static final q_2 defaultDispatcher;

    static {
        defaultDispatcher = FlowLambda.INSTANCE;
    }
}
