package r9;

/** Kotlin's IntProgression: first and last value. */
public class a_2 {
    public final int v;
    public final int w;

    public a_2(int first, int last) {
        this.v = first;
        this.w = last;
    }
}
