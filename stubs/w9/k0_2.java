package w9;

/** Stand-in for kotlinx.coroutines.ExecutorCoroutineDispatcher. */
public abstract class k0_2 extends s_2 {
}
