/*
 * Subclass of a_2 that hands first and last straight to its constructor.
 */
package r9;

/** Kotlin's IntRange. */
public final class d_2 extends a_2 {
    public d_2(int first, int last) {
        super(first, last);
    }
}
