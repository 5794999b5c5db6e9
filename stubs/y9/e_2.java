package y9;

/** Stand-in for kotlinx.coroutines.channels.ChannelResult.Closed: a failure with the close cause. */
public final class e_2 extends f_2 {
    public final Throwable a;

    public e_2(Throwable cause) {
        this.a = cause;
    }
}
