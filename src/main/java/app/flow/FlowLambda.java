package app.flow;

import m9.q_2;

/** A flow collector's emit as a function of (collector, value, continuation). */
public final class FlowLambda extends n9.g_2 implements q_2 {
    public static final FlowLambda INSTANCE = new FlowLambda();

    private FlowLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object collector, Object value, Object continuation) {
        return ((z9.c_2) collector).emit(value, (e9.d_2) continuation);
    }
}
