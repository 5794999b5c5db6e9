package d1;

import java.io.IOException;

/** Stand-in for DataStore's CorruptionException. */
public final class a_2 extends IOException {
    public a_2(String message) {
        super(message);
    }
}
