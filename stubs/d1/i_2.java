package d1;

/** Stand-in for DataStore's Final state: the store ended with this exception. */
public final class i_2 {
    public final Throwable a;

    public i_2(Throwable finalException) {
        this.a = finalException;
    }
}
