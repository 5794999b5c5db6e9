package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for lifecycle's SavedStateHandlesVM: the ViewModel keeping saved-state handles by key. */
public final class o0_2 extends ViewModel {
    public final Map handles = new LinkedHashMap();
}
