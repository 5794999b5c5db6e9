package holders;

/** A mutable int. */
public final class IntHolder {
    public int value;
}
