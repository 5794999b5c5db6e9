package j8;

/** Stand-in for Firebase Remote Config's settings builder: a sets the minimum fetch interval in seconds. */
public final class g_2 {
    public long minimumFetchIntervalInSeconds = 43200L;

    public void a(long seconds) {
        if (seconds < 0) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + seconds + " is an invalid argument");
        }
        minimumFetchIntervalInSeconds = seconds;
    }
}
