package app.flow;

import java.util.concurrent.CancellationException;

import z9.c_2;

/**
 * Thrown to stop collecting a flow once no more elements are needed; it carries no stack trace.
 */
public final class AbortFlowException extends CancellationException {
    public final transient c_2 collector;

    /**
     * The collector is kept so a catcher can tell which collector stopped the flow. The field is
     * transient and is not serialized.
     */
    public AbortFlowException(c_2 flowCollector) {
        super("Flow was aborted, no more elements needed");
        this.collector = flowCollector;
    }

    /**
     * No stack is captured, so throwing this to end a collection early stays cheap.
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
