package y9;

/** Stand-in for kotlinx.coroutines.channels.ChannelResult.Failed. */
public class f_2 {
    /** The failed result (a tryReceive that found nothing). */
    public static final f_2 FAILED = new f_2();
}
