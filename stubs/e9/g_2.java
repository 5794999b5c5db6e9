package e9;

/** Stand-in for kotlin.coroutines.CoroutineContext.Key. */
public interface g_2 {
}
