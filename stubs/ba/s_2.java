package ba;

/** Stand-in for kotlinx.coroutines.internal.ScopeCoroutine: a job scoped inside another. */
public class s_2 extends w9.a1_2 {
}
