package r;

/** Stand-in for a Kotlin Ref.ObjectRef the merged channel code keeps its channel in (x). */
public final class f_2 {
    public Object x;
}
