package y9;

/** Stand-in for kotlinx.coroutines.channels.ChannelResult.Failed. */
public class f_2 {
}
