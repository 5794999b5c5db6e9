package n9;

/** Kotlin's Ref.ObjectRef: a value a lambda may change. */
public final class n_2 {
    public Object v;
}
