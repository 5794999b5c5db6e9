package z9;

/** Stand-in for kotlinx.coroutines.flow.FlowCollector. */
public interface c_2 {
    Object emit(Object value, e9.d_2 continuation);
}
