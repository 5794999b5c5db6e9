package d9;

import java.util.AbstractCollection;

/** Kotlin's AbstractCollection. */
public abstract class a_2 extends AbstractCollection {
}
