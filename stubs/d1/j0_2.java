package d1;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for DataStore's SingleProcessDataStore: its file (d), its state (g), the files in use (j, lock k). */
public final class j0_2 {
    public static final Set j = new LinkedHashSet();
    public static final Object k = new Object();
    public final State g = new State();
    private final File file;

    public j0_2(File file) {
        this.file = file;
    }

    public File d() {
        return file;
    }

    /** The store's state flow: e sets the value. */
    public static final class State {
        public volatile Object value;

        public void e(Object state) {
            value = state;
        }
    }
}
