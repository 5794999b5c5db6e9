package y9;

/** Stand-in for kotlinx.coroutines.channels.Channel. */
public interface d_2 {
}
