package w9;

/** Stand-in for kotlinx.coroutines.ChildHandle: the link from a job to its parent job. */
public final class j_2 {
    private final r0_2 parent;

    public j_2(r0_2 parent) {
        this.parent = parent;
    }

    public r0_2 getParent() {
        return parent;
    }
}
