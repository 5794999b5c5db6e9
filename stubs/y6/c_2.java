package y6;

/** Stand-in for Dagger's Factory: a provider a ScopedProvider may wrap. */
public interface c_2 extends b9.a_2 {
}
