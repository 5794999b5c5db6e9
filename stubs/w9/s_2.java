package w9;

/** Stand-in for kotlinx.coroutines.CoroutineDispatcher (a context element). */
public abstract class s_2 implements e9.f_2 {
}
