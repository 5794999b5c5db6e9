package n9;

/** Kotlin's Ref.BooleanRef: a boolean a lambda may change. */
public final class l_2 {
    public boolean v;
}
